package com.zenvevel.common.exception

import retrofit2.Response
import retrofit2.HttpException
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
            is HttpException -> when (throwable.code()) {
                AUTH_FAILED -> ZenvevelInvalidTokenException(throwable.message())
                INTERNAL_ERROR_DURING_TOKEN_UPDATE -> ZenvevelInternalErrorDuringTokenUpdateException(throwable.message())
                else -> ZenvevelApiException(
                    throwable.code(),
                    throwable.message(),
                    extract(throwable.response()?.errorBody()?.string())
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
    fun <ApiData> createServerException(response: Response<ApiData>): ZenvevelException {
        return create(HttpException(response))
    }
}
