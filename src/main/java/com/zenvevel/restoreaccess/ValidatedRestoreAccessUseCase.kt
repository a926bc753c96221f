package com.zenvevel.restoreaccess

import com.zenvevel.common.exception.ZenvevelApiException
import com.zenvevel.common.exception.ZenvevelEmailHasBeenSentException
import com.zenvevel.common.exception.ZenvevelEmailValidationException
import com.zenvevel.common.exception.ZenvevelException
import com.zenvevel.common.exception.ZenvevelIllegalEmailLengthException
import com.zenvevel.extensions.nullIfFalse
import com.zenvevel.signup.SignUpSession
import com.zenvevel.threedshot.util.CredentialValidator
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Checks whether the given input looks like an email address,
 * falling back to username validation otherwise,
 * then restores access by the given email or username
 */
class ValidatedRestoreAccessUseCase(private val restoreAccessRepository: SignUpSession,
                                    coroutineScope: CoroutineScope,
                                    coroutineDispatcher: CoroutineDispatcher)

    : UseCase<RestoreParams, Unit>(coroutineScope, coroutineDispatcher) {

    /**
     * A null request throws NullPointerException here before any validation.
     */
    override suspend fun performSuspend(request: RestoreParams) = restoreAccess(request!!)

    /**
     * Checks if the input looks like an email address
     * and then restores access by that email address or username
     */
    suspend fun restoreAccess(params: RestoreParams) {
        // a failed email check falls back to validating the input as a username
        try {
            val email = params.emailOrUsername
            if (email.length !in 6..50) {
                throw ZenvevelIllegalEmailLengthException()
            }
            if (!Regex("^[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?$")
                            .matches(email)) {
                throw ZenvevelEmailValidationException(
                        false.nullIfFalse(email).orEmpty())
            }
        } catch (se: ZenvevelException) {
            CredentialValidator.INSTANCE.validateUsername(
                    params.emailOrUsername, false)
        }

        // The input is submitted as given, whether it passed as an email or went through the
        // username check.
        try {
            restoreAccessRepository.submit(params.emailOrUsername)
        } catch (e: ZenvevelApiException) {
            // The 429 mapping here matches RestoreAccessApiUseCase; keep the two in step.
            if (e.code == 429) {
                throw ZenvevelEmailHasBeenSentException()
            } else {
                throw e
            }
        }
    }

}
