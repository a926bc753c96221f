/*
 * Calls clear on the SignUpSession when the UseCase runs, taking no input and returning nothing.
 */
package com.zenvevel.restoreaccess

import com.zenvevel.signup.SignUpSession
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Clears the email kept by the restore access repository
 */
class RestoreAccessUseCase(private val restoreAccessRepository: SignUpSession,
                           coroutineScope: CoroutineScope,
                           coroutineDispatcher: CoroutineDispatcher)

    : UseCase<Unit, Unit>(coroutineScope, coroutineDispatcher) {

    /**
     * Delegates to restoreAccess, which is public so callers can also run the clearing as a direct
     * suspend call.
     */
    override suspend fun performSuspend(request: Unit) = restoreAccess()

    suspend fun restoreAccess() {
        restoreAccessRepository.clear()
    }

}
