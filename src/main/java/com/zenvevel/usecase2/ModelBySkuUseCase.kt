/*
 * Fetches one model by id for an account taken from the params' token or from the stored session.
 * With a non-blank token it signs in using the bearer form and passes that bearer form on.
 * Otherwise it uses the saved session and the device access token. The chosen account and token
 * then go to fetchModel.
 */
package com.zenvevel.usecase2

import com.zenvevel.account2.CloudGateway
import com.zenvevel.account2.ServiceModule
import com.zenvevel.api.AnalyticsApi.Helpers
import com.zenvevel.common.entity.Model
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class ModelBySkuUseCase(
        private val modelRepository: CloudGateway,
        private val accountRepository: ServiceModule,
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher
) : UseCase<ModelTokenParams, Model>(coroutineScope, coroutineDispatcher) {
    override suspend fun performSuspend(params: ModelTokenParams): Model {
        var accessToken = params.token

        // A given token signs in with it; otherwise the stored session is used.
        val account = if (accessToken.isNotBlank()) {
            val bearerToken = Helpers.toBearerToken(accessToken)
            val signedInAccount = accountRepository.signIn(bearerToken, false)
            // This recomputes the same bearer form used for signIn, so fetchModel gets the
            // converted token rather than the raw one.
            accessToken = Helpers.toBearerToken(params.token)
            signedInAccount
        } else {
            // Throws NullPointerException when no session is stored and no token was given.
            val session = accountRepository.loadSession()!!
            accessToken = accountRepository.getDeviceInfo().accessToken
            session
        }
        return modelRepository.fetchModel(params.modelId, account, accessToken)
    }
}
