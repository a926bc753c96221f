package com.zenvevel.auth

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import com.zenvevel.common.exception.ZenvevelApiException

// Retries the request with a fresh Authorization header; server errors become a synthetic 5001 response.
internal suspend fun interceptAuth(
    authenticator: RestApiAuthenticator,
    chain: Interceptor.Chain,
    originalRequest: Request,
    fallbackResponse: Response
): Response {
    // Any exception other than a server (5xx) API error is swallowed, and the caller's
    // fallbackResponse is returned instead.
    try {
        val authorization = RestApiAuthenticator.getAuthInstance(authenticator).getDeviceId()
        val request = chain.request()
        val builder = request.newBuilder()
        builder.method(request.method, request.body)
        builder.removeHeader("Authorization")
        builder.header("Authorization", authorization)
        return chain.proceed(builder.build())
    } catch (e: Exception) {

        // 5001 lies outside the standard HTTP codes. The reply carries the original request and an
        // empty body.
        if (e is ZenvevelApiException && e.code in 500..599) {
            return Response.Builder()
                .code(5001)
                .message(e.message ?: "")
                .protocol(Protocol.HTTP_1_1)
                .request(originalRequest)
                .body(ResponseBody.create(null, ""))
                .build()
        }
    }

    return fallbackResponse
}
