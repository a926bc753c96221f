package com.zenvevel.common.exception

import com.zenvevel.coroutines2.p1
import com.zenvevel.coroutines2.y
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONObject

object NetworkExceptionCreator {
    /**
     * Matched against throwable.a(); these two codes get their own exception types instead of
     * ZenvevelApiException.
     */
    const val AUTH_FAILED = 4001
    const val INTERNAL_ERROR_DURING_TOKEN_UPDATE = 5001

    // Title of the first entry in the "errors" array of the error body, or "" if it can't be read.
    private fun extract(s: String?): String {
        // A null or malformed body, a missing key or an empty array all yield "", so extraction
        // never throws out of create.
        return try {
            JSONObject(s).getJSONArray("errors").getJSONObject(0).getString("title")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Never throws and never returns null; every throwable maps to some ZenvevelException, with
     * unmatched ones logged and wrapped.
     */
    fun create(throwable: Throwable): ZenvevelException {
        return when (throwable) {
            is UnknownHostException -> ZenvevelNetworkConnectionException()
            is SocketTimeoutException -> ZenvevelConnectionTimeoutException()
            // HTTP error: a() is the status code, b() the status message, c() the response.
            is y -> when (throwable.a()) {
                AUTH_FAILED -> ZenvevelInvalidTokenException(throwable.b())
                INTERNAL_ERROR_DURING_TOKEN_UPDATE -> ZenvevelInternalErrorDuringTokenUpdateException(throwable.b())
                else -> ZenvevelApiException(
                    throwable.a(),
                    throwable.b(),
                    extract(throwable.c()?.d()?.C())
                )
            }
            else -> {
                throwable.printStackTrace()
                ZenvevelUnexpectedException(throwable.toString())
            }
        }
    }

    /**
     * Wraps the response in y so it goes through the same code mapping as a thrown error.
     */
    fun <ApiData> createServerException(response: p1<ApiData>): ZenvevelException {
        return create(y(response))
    }
}
