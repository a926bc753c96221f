/*
 * Fixed-type exception for PROFILE_UPDATE_FAILED, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelUpdateProfileFailedException : ZenvevelException(ExceptionType.PROFILE_UPDATE_FAILED)
