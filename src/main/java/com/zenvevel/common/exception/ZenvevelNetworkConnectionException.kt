/*
 * Raised by NetworkExceptionCreator when the request fails with an UnknownHostException.
 */
package com.zenvevel.common.exception

class ZenvevelNetworkConnectionException : ZenvevelException(ExceptionType.NO_NETWORK)
