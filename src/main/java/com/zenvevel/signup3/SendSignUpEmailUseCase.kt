/*
 * Calls the store's confirmEmail for a username taken from the params or from the stored sign-up
 * main data. An API error with code 429 is turned into ZenvevelEmailHasBeenSentException, and
 * other API errors propagate.
 */
package com.zenvevel.signup3

import com.zenvevel.common.exception.ZenvevelApiException
import com.zenvevel.common.exception.ZenvevelEmailHasBeenSentException
import com.zenvevel.signup.SignUpStore
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal class SendSignUpEmailUseCase(
        private val signUpRepository: SignUpStore,
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher
) : UseCase<SignUpParams, Unit>(coroutineScope, coroutineDispatcher) {

    override suspend fun performSuspend(params: SignUpParams) {
        try {
            // Fallback order is params.username, then signUpMain.username, then the empty string;
            // with params.username null and signUpMain null, confirmEmail gets "".
            val username = params.username ?: signUpRepository.signUpMain?.username ?: ""

            signUpRepository.confirmEmail(username)
        } catch (ex: ZenvevelApiException) {
            // 429 means the email has already been sent
            if (ex.code == 429) throw ZenvevelEmailHasBeenSentException()

            // Any code other than 429 rethrows the same exception object.
            throw ex
        }
    }
}
