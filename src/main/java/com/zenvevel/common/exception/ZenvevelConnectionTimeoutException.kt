/*
 * Raised by NetworkExceptionCreator when the request fails with a SocketTimeoutException.
 */
package com.zenvevel.common.exception

class ZenvevelConnectionTimeoutException : ZenvevelException(ExceptionType.CONNECTION_TIMEOUT)
