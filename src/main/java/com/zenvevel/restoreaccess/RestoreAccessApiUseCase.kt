/*
 * Calls resubmit on the SignUpSession when the UseCase runs. An API response with status 429
 * becomes ZenvevelEmailHasBeenSentException, and every other ZenvevelApiException is rethrown
 * unchanged.
 */
package com.zenvevel.restoreaccess

import com.zenvevel.common.exception.ZenvevelApiException
import com.zenvevel.common.exception.ZenvevelEmailHasBeenSentException
import com.zenvevel.signup.SignUpSession
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Submits the pending restore access request
 */
class RestoreAccessApiUseCase(private val restoreAccessRepository: SignUpSession,
                              coroutineScope: CoroutineScope,
                              coroutineDispatcher: CoroutineDispatcher)

    : UseCase<Unit, Unit>(coroutineScope, coroutineDispatcher) {

    /**
     * The request is Unit, so the outcome depends only on the session passed to the constructor.
     */
    override suspend fun performSuspend(request: Unit) {
        restoreAccessHandlingErrors()
    }

    /**
     * Rethrows api exception unless its status code is 429
     *
     * If it is 429, then [ZenvevelEmailHasBeenSentException] is thrown
     */
    suspend fun restoreAccessHandlingErrors() {
        try {
            restoreAccessRepository.resubmit()
        } catch (e: ZenvevelApiException) {
            // Only 429 is translated; for example, a 500 takes the else branch and the original
            // exception propagates.
            if (e.code == 429) {
                throw ZenvevelEmailHasBeenSentException()
            } else {
                throw e
            }
        }
    }

}
