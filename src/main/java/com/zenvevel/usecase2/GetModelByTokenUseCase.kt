/*
 * Looks up a model by SKU or VIN and returns only its id. It picks credentials in one of two ways:
 * a non-empty token from the params signs in an account with that token, while a null or empty
 * token falls back to the cached session and the device info token.
 */
package com.zenvevel.usecase2

import com.zenvevel.account2.ServiceModule
import com.zenvevel.account2.CloudGateway
import com.zenvevel.auth.DebugUsers
import kotlin.Pair
import com.zenvevel.api.AnalyticsApi
import com.zenvevel.model.Account
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class GetModelByTokenUseCase(
    private val accountRepository:      ServiceModule,
    private val modelRepository:        CloudGateway,
    coroutineScope:                     CoroutineScope,
    coroutineDispatcher:                CoroutineDispatcher
) : UseCase<ModelAccessParams, String>(coroutineScope, coroutineDispatcher) {

    /**
     * Read again on each access, so logging follows the current DebugUsers setting.
     */
    override val isDebugLogging: Boolean get() {
        return DebugUsers.isDebugEnabled()
    }

    override suspend fun performSuspend(params: ModelAccessParams): String {
        val token = params.token

        // The first value is the account and the second is the token that goes with it; the token
        // path uses the bearer form for both sign-in and the later fetch.
        val authResult: Pair<Account, String> =
            if (!token.isNullOrEmpty()) {
                if (isDebugLogging) {
                    crashesManager.dispatchWithDefaults(-110, "Get account by token")
                }
                val account = accountRepository.signIn(AnalyticsApi.Helpers.toBearerToken(token), false)
                Pair(account, AnalyticsApi.Helpers.toBearerToken(token))
            } else {
                if (isDebugLogging) {
                    crashesManager.dispatchWithDefaults(-109, "Token is empty, use cached account")
                }
                // Throws NullPointerException when there is no cached session.
                val account     = accountRepository.loadSession()!!
                val deviceInfo  = accountRepository.getDeviceInfo()

                Pair(account, deviceInfo.accessToken)
            }

        if (isDebugLogging) {
            crashesManager.dispatchWithDefaults(-111, "Get model info")
        }

        val modelInfo = modelRepository.fetchModel(
            params.skuOrVin,
            authResult.first,
            authResult.second
        )

        // All other fields of the fetched model are dropped.
        return modelInfo.id
    }
}
