/*
 * Builds a ZenvevelException from the APP_UPDATING_FAILED type, keeping the given cause text as
 * additional info.
 */
package com.zenvevel.common.exception

class ZenvevelAppUpdatingFailedException(cause: String) : ZenvevelException(ExceptionType.APP_UPDATING_FAILED, cause)
