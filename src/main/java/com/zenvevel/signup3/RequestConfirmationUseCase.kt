/*
 * Runs the store's consumeSignUpMain step as a UseCase that takes and returns Unit; the scope and
 * dispatcher only pass through to the base class.
 */
package com.zenvevel.signup3

import com.zenvevel.signup.SignUpStore
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal class RequestConfirmationUseCase(
        private val signUpRepository: SignUpStore,
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher
) : UseCase<Unit, Unit>(coroutineScope, coroutineDispatcher) {

    override suspend fun performSuspend(params: Unit) {
        signUpRepository.consumeSignUpMain()
    }
}
