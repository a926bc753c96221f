/*
 * Takes a raw code and message with no ExceptionType, so its localized message is always an empty
 * string.
 */
package com.zenvevel.common.exception

class ZenvevelTotpRequiredException(code: Int, responseMessage: String) : ZenvevelException(code, responseMessage)
