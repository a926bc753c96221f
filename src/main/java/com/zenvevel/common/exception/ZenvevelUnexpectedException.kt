/*
 * NetworkExceptionCreator's fallback for any other throwable, storing that throwable's toString()
 * as additional info.
 */
package com.zenvevel.common.exception

class ZenvevelUnexpectedException(cause: String) : ZenvevelException(ExceptionType.UNEXPECTED_REQUEST_ERROR, cause)
