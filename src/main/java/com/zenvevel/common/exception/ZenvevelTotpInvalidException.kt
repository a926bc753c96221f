/*
 * Takes a raw code and message with no ExceptionType, so its localized message is always an empty
 * string.
 */
package com.zenvevel.common.exception

class ZenvevelTotpInvalidException(code: Int, responseMessage: String) : ZenvevelException(code, responseMessage)
