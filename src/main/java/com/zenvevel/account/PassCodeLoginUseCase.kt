/*
 * Signs in with a six-character pass code. The code's length is checked first, then the user is
 * reauthenticated through accountRepository, and finally the account is fetched so its alias can
 * go to crashesManager.
 */
package com.zenvevel.account

import com.zenvevel.account2.ServiceModule
import com.zenvevel.common.exception.ZenvevelIllegalPassCodeLengthException
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class PassCodeLoginUseCase(private val accountRepository: ServiceModule,
                           coroutineScope: CoroutineScope,
                           coroutineDispatcher: CoroutineDispatcher)
                           : UseCase<PassCodeParams, Unit>(coroutineScope, coroutineDispatcher) {


    override suspend fun performSuspend(params: PassCodeParams) {
        val passCode = params.passCode
        // A null code or any length other than 6, for example "12345", throws before
        // accountRepository is touched.
        if (passCode == null || passCode.length != 6) {
            throw ZenvevelIllegalPassCodeLengthException()
        }
        accountRepository.reauthenticate(passCode)
        val response = accountRepository.loginWithDevice()
        response?.let {
            crashesManager.setUserId(it.alias)
        }
    }
}
