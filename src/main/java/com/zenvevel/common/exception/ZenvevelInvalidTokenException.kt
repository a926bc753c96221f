/*
 * For HTTP code 4001, NetworkExceptionCreator passes the HTTP status message in as the token
 * value.
 */
package com.zenvevel.common.exception

class ZenvevelInvalidTokenException(val token: String = "") : ZenvevelException(ExceptionType.INVALID_TOKEN, token)
