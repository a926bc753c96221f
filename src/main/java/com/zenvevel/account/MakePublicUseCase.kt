/*
 * Sets the stored default model access type to PUBLIC for free accounts. It reads the credentials,
 * signs in with a bearer token built from them, and saves new settings only when a change is
 * needed.
 */
package com.zenvevel.account

import com.zenvevel.account2.ServiceModule
import com.zenvevel.api.AnalyticsApi
import com.zenvevel.model.AccessType
import com.zenvevel.model.AdvancedSettingsInfo
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class MakePublicUseCase(
        private val accountRepository: ServiceModule,
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher
) : UseCase<Unit, Unit>(coroutineScope, coroutineDispatcher) {

    override suspend fun performSuspend(parameters: Unit) {
        val info = accountRepository.loadCredentials()
        val token = info.token
        // An empty token ends the use case silently, with no sign-in and no save.
        val bearer = if (token.isEmpty()) return else AnalyticsApi.Helpers.toBearerToken(token)
        val account = accountRepository.signIn(bearer, request = true)
        // A non-free account, or settings that are already PUBLIC, leaves the stored settings
        // untouched. When a save happens, token, upload flag and background are copied unchanged.
        if (!account.isFree) return
        if (info.defaultModelAccessType == AccessType.PUBLIC) return
        val infoToSave = AdvancedSettingsInfo(info.token, info.isUploadZoomData, AccessType.PUBLIC, info.defaultModelBackground)
        accountRepository.saveState(infoToSave)
    }
}
