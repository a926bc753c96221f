/*
 * Checks the first sign-up form field by field, then checks the username through the account
 * service. Only after that does it store the form as the store's signUpMain, so a failed check
 * leaves the stored value as it was.
 */
package com.zenvevel.signup3

import com.zenvevel.account2.ServiceModule
import com.zenvevel.signup.SignUpStore
import com.zenvevel.signup4.SignUpMain
import com.zenvevel.threedshot.util.CredentialValidator
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal class SignUpUseCase(
        private val signUpRepository: SignUpStore,
        private val accountRepository: ServiceModule,
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher
) : UseCase<SignUpMain, Unit>(coroutineScope, coroutineDispatcher) {

    override suspend fun performSuspend(params: SignUpMain) {
        // The checks run in this order: username, email, password, then match. If one throws, the
        // later checks and the store update are skipped.
        CredentialValidator.INSTANCE.validateUsername(params.username, true)
        CredentialValidator.INSTANCE.validateEmail(params.email, true)
        CredentialValidator.INSTANCE.validatePassword(params.password, true)
        CredentialValidator.INSTANCE.validatePasswordMatch(params.password, params.repeatPassword)

        accountRepository.checkEmail(params.username)

        // Reached only when every call above returned normally.
        signUpRepository.signUpMain = params
    }
}
