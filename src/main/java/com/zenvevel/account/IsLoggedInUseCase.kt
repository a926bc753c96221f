/*
 * Reports whether a user is logged in by checking that the access token in the device info from
 * accountRepository is non-empty.
 */
package com.zenvevel.account

import com.zenvevel.account2.ServiceModule
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class IsLoggedInUseCase(private val accountRepository: ServiceModule,
                        coroutineScope: CoroutineScope,
                        coroutineDispatcher: CoroutineDispatcher)
                        : UseCase<Unit, Boolean>(coroutineScope, coroutineDispatcher) {

    override suspend fun performSuspend(params: Unit): Boolean {
        return checkLoggedIn()
    }

    /**
     * This can be called directly without the UseCase wrapper; an empty token of length 0 yields
     * false.
     */
    suspend fun checkLoggedIn(): Boolean {
        return accountRepository.getDeviceInfo().accessToken.length > 0
    }
}
