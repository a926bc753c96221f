/*
 * Fixed-type exception for REQUEST_MODEL_FAILED, with no additional info attached.
 */
package com.zenvevel.common.exception

class ZenvevelRequestModelException : ZenvevelException(ExceptionType.REQUEST_MODEL_FAILED)
