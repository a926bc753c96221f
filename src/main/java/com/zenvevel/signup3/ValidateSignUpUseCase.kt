/*
 * Checks the sign-up details in a fixed order, throwing a separate exception for each failed rule,
 * and submits them to the store only if all of them pass. The first failing rule wins, so a
 * missing birthday together with unagreed terms reports the birthday.
 */
package com.zenvevel.signup3

import com.zenvevel.common.exception.ZenvevelBirthdayNotSetException
import com.zenvevel.common.exception.ZenvevelIllegalNameLengthException
import com.zenvevel.common.exception.ZenvevelTermsNotAgreedException
import com.zenvevel.common.exception.ZenvevelTosNotAgreedException
import com.zenvevel.core.cloud.signup.signup.request.SignUpDetails
import com.zenvevel.signup.SignUpStore
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal class ValidateSignUpUseCase(
        private val signUpRepository: SignUpStore,
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher
) : UseCase<SignUpDetails, Unit>(coroutineScope, coroutineDispatcher) {

    override suspend fun performSuspend(params: SignUpDetails) {
        if (params.birthday.isEmpty()) throw ZenvevelBirthdayNotSetException()

        if (!params.isTermsAgreed) throw ZenvevelTermsNotAgreedException()

        // A blank name passes. Otherwise the length must be 1 to 50, so a 51-character name fails;
        // a non-blank name has at least one character, so only the upper bound can trip.
        if (!params.name.isBlank() && params.name.length !in 1..50) throw ZenvevelIllegalNameLengthException()

        if (!params.isTosAgreed) throw ZenvevelTosNotAgreedException()

        // Reached only after all four checks pass.
        signUpRepository.submitSignUp(params)
    }
}
