/*
 * Returns the Account, either from the stored session or by calling loginWithDevice, depending on
 * the isFromCache flag.
 */
package com.zenvevel.account

import com.zenvevel.account2.ServiceModule
import com.zenvevel.model.Account
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class GetAccountUseCase(
        private val repository: ServiceModule,
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher
) : UseCase<CacheFlagParams, Account>(coroutineScope, coroutineDispatcher) {

    override suspend fun performSuspend(parameters: CacheFlagParams) = when {
        // The !! throws NullPointerException when loadSession returns null. A cache read with no
        // stored session therefore fails instead of falling back to a login.
        parameters.isFromCache -> repository.loadSession()!!
        else -> repository.loginWithDevice()
    }
}
