/*
 * Raised by NetworkExceptionCreator for HTTP code 5001, with the HTTP status message as its cause
 * text.
 */
package com.zenvevel.common.exception

class ZenvevelInternalErrorDuringTokenUpdateException(cause: String = "")
    : ZenvevelException(ExceptionType.INTERNAL_ERROR_DURING_REFRESH, cause)
