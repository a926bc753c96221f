/*
 * Assigns the given SignUpDetails to the store's signUpDetails property as a UseCase step with no
 * result.
 */
package com.zenvevel.signup3

import com.zenvevel.core.cloud.signup.signup.request.SignUpDetails
import com.zenvevel.signup.SignUpStore
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal class SaveSignUpDetailsUseCase(
        private val repository: SignUpStore,
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher
) : UseCase<SignUpDetails, Unit>(coroutineScope, coroutineDispatcher) {

    override suspend fun performSuspend(params: SignUpDetails) {
        // No checks happen here; the birthday, name and agreement rules are enforced in
        // ValidateSignUpUseCase before submitSignUp.
        repository.signUpDetails = params
    }
}
