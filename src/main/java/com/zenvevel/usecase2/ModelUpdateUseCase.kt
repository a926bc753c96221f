/*
 * Sends a notification for a file after settling which token to use and storing it back into
 * params. A given token is converted to bearer form. A null or empty token falls back to the
 * device access token, which is passed on unconverted.
 */
package com.zenvevel.usecase2

import com.zenvevel.account2.CloudGateway
import com.zenvevel.account2.ServiceModule
import com.zenvevel.api.AnalyticsApi.Helpers
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class ModelUpdateUseCase(
        private val modelRepository: CloudGateway,
        private val accountRepository: ServiceModule,
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher
) : UseCase<FileParams, Unit>(coroutineScope, coroutineDispatcher) {
    override suspend fun performSuspend(params: FileParams) {
        // Without a given token the account's own access token is used.
        if (params.token.isNullOrEmpty()) {
            params.setToken(accountRepository.getDeviceInfo().accessToken)
        } else {
            // This branch is reached only with a non-empty token, so the bearer conversion always
            // runs here.
            params.setToken(params.token?.let { Helpers.toBearerToken(it) })
        }
        // params.token is read after setToken, so it holds the resolved token. The !! throws if
        // that token is null.
        modelRepository.notifyDevice(params.fileId, params.token!!)
    }
}
