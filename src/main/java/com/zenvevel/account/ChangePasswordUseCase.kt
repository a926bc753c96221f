/*
 * Validates a password change request and passes it to the ServiceModule through registerDevice.
 * The checks run in a fixed order: current password length, then new password length, then whether
 * the repeat matches. Only the first failing check throws, and the repository is called only when
 * all three pass.
 */
package com.zenvevel.account

import com.zenvevel.account2.ServiceModule
import com.zenvevel.common.exception.ZenvevelIllegalOldPasswordLengthException
import com.zenvevel.common.exception.ZenvevelIllegalPasswordLengthException
import com.zenvevel.common.exception.ZenvevelPasswordsMismatchException
import com.zenvevel.extensions.nullIfFalse
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class ChangePasswordUseCase(
        private val accountRepository: ServiceModule,
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher
) : UseCase<ChangePasswordParams, Unit>(coroutineScope, coroutineDispatcher) {

    override suspend fun performSuspend(parameters: ChangePasswordParams) {
        val currentPassword = parameters.currentPassword
        // The current password may be 6 to 50 characters inclusive. The new password needs at
        // least 8, so a 7-character value passes this check but fails the next one.
        if (currentPassword.length !in 6..50) {
            throw ZenvevelIllegalOldPasswordLengthException()
        }

        val newPassword = parameters.newPassword
        if (newPassword.length !in 8..50) {
            throw ZenvevelIllegalPasswordLengthException(false.nullIfFalse(newPassword) ?: "")
        }
        val passwordRepeat = parameters.passwordRepeat
        if (newPassword != passwordRepeat) {
            throw ZenvevelPasswordsMismatchException()
        }

        accountRepository.registerDevice(currentPassword, newPassword, passwordRepeat)
    }
}
