/*
 * Template for one network call: request runs the subclass's performRequest, turns a
 * non-successful response into an exception through createException, and otherwise hands the
 * response to parseResponse. Coroutine cancellation passes through untouched, a ZenvevelException
 * is rethrown as is, and any other throwable is replaced by what NetworkExceptionCreator.create
 * builds. When loggingEnabled is set, each stage is written to ErrorLogger under its own negative
 * code.
 */
package com.zenvevel.core.cloud

import com.zenvevel.auth.ErrorLogger
import com.zenvevel.common.exception.ZenvevelException
import com.zenvevel.common.exception.NetworkExceptionCreator
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

abstract class CloudRequest<Params, Data, ApiData> {

    abstract suspend fun performRequest(params: Params): Response<ApiData>
    /**
     * Off by default; subclasses switch it on to log the params, raw responses and errors.
     */
    protected var loggingEnabled: Boolean = false

    open suspend fun request(params: Params): Data {
        return sendRequest(params)
    }

    private suspend fun sendRequest(params: Params): Data {
        try {
            if (loggingEnabled) ErrorLogger.logError(-119, "Send request", params.toString())

            val response = performRequest(params)
            if (loggingEnabled)
                ErrorLogger.logError(-120, "Receive response", response.raw().toString())

            // When e() is false, createException's result is thrown, and the catch below rethrows
            // it unchanged because it is a ZenvevelException.
            if (!response.isSuccessful) {
                throw createException(response)
            }
            return parseResponse(response)
        } catch (t: Throwable) {
            // Checked first so cancelling the coroutine is never converted into a network error.
            if (t is CancellationException) throw t
            if (t is ZenvevelException) {
                if (loggingEnabled) {
                    ErrorLogger.logError(-121, "Receive error", t.stackTraceToString())
                }
                throw t
            }
            // Any other failure is reported as a network exception
            throw NetworkExceptionCreator.create(t)
        }
    }

    abstract fun parseResponse(response: Response<ApiData>): Data

    /**
     * Subclasses may override this to map error responses differently; the default builds a server
     * exception from the response.
     */
    open fun createException(response: Response<ApiData>): ZenvevelException {
        if (loggingEnabled) {
            ErrorLogger.logError(-122, "Receive error response", response.toString())
            ErrorLogger.logError(-123, "Receive error request", response.raw().request.toString())
        }
        return NetworkExceptionCreator.createServerException(response)
    }
}
