/*
 * Exception for an HTTP error response; its message is the server's error text, or "code
 * responseMessage" (for example "404 Not Found") when that text is null.
 */
package com.zenvevel.common.exception

class ZenvevelApiException(code: Int, private val responseMessage: String, private val serverErrorMessage: String? = null)
    : ZenvevelException(code, serverErrorMessage ?: "$code $responseMessage") {

    /**
     * Joins both strings even when the server text is null or empty.
     */
    override fun toString(): String {
        return "$responseMessage $serverErrorMessage"
    }

}
