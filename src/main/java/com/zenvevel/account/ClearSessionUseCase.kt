/*
 * Ends the user session: it clears the analytics user scope, blanks the Crashlytics user id, then
 * logs out through the ServiceModule.
 */
package com.zenvevel.account

import com.zenvevel.account2.ServiceModule
import com.zenvevel.analytics.ClearUserScope
import com.zenvevel.usecase.UseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class ClearSessionUseCase(
        private val accountRepository: ServiceModule,
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher
) : UseCase<Unit, Unit>(coroutineScope, coroutineDispatcher) {

    override suspend fun performSuspend(parameters: Unit) {
        // Tracking state is reset before logout runs, so if logout throws, the scope and the
        // Crashlytics id are already cleared.
        crashesManager.handle(ClearUserScope.INSTANCE)
        FirebaseCrashlytics.getInstance().setUserId("")
        accountRepository.logout()
    }
}
