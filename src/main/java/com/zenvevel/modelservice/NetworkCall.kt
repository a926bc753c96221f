/*
 * Runs a request and turns its outcome into parsed data or a ZenvevelException. Subclasses supply
 * request and parseResponse. execute calls request, rejects a non-successful response with a
 * server exception, and only then parses.
 */
package com.zenvevel.modelservice

import com.zenvevel.common.exception.ZenvevelException
import com.zenvevel.common.exception.NetworkExceptionCreator
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

abstract class NetworkCall<Params, Data, ApiData> {

  suspend fun execute(params: Params): Data {
    try {
      val response = request(params)
      if (!response.isSuccessful) {
        throw NetworkExceptionCreator.createServerException(response)
      }
      return parseResponse(response)
    } catch (e: CancellationException) {
      // Cancellation is rethrown unchanged, so cancelling the coroutine is never reported as a
      // network error.
      throw e
    } catch (e: Throwable) {
      // Anything else that is not already a ZenvevelException is wrapped as a network error.
      if (e !is ZenvevelException) throw NetworkExceptionCreator.create(e) else throw e
    }
  }

  abstract fun parseResponse(response: Response<ApiData>?): Data

  abstract suspend fun request(params: Params): Response<ApiData>
}
