package com.zenvevel.account

import com.zenvevel.account2.ServiceModule
import com.zenvevel.api.AnalyticsApi
import com.zenvevel.model.AccessType
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class MakePublicUseCase(
        private val accountRepository: ServiceModule,
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher
) : UseCase<Unit, Unit>(coroutineScope, coroutineDispatcher) {

    /**
     * Sets default model access to public only for free accounts. It returns without saving when
     * there is no token, the account is not free, or access is already public.
     */
    override suspend fun performSuspend(parameters: Unit) {
        val info = accountRepository.loadCredentials()
        val token = info.accessToken
        // An empty stored token ends the call before signIn is reached.
        val bearer = if (token.isEmpty()) return else AnalyticsApi.toBearerToken(token)
        val account = accountRepository.signIn(bearer, request = true)
        if (!account.isFree) return
        if (info.modelAccessType == AccessType.PUBLIC) return
        val infoToSave = info.copy(modelAccessType = AccessType.PUBLIC)
        accountRepository.saveState(infoToSave)
    }
}
