/*
 * Resolves a ModelId to a String as a UseCase running on the given scope and dispatcher. Each call
 * reads the current access token from the account repository's device info and passes it, with the
 * raw id, to the model repository.
 */
package com.zenvevel.usecase2

import com.zenvevel.account2.ServiceModule
import com.zenvevel.account2.CloudGateway
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

// Queries the model repository with the model id and the stored account token
class FetchModelUseCase(
    private val modelRepository          : CloudGateway,
    private val accountRepository        : ServiceModule,
    coroutineScope                  : CoroutineScope,
    coroutineDispatcher             : CoroutineDispatcher
) : UseCase<ModelId, String>(coroutineScope, coroutineDispatcher) {

    /**
     * The result is whatever requestAccessToken returns; errors from either repository call are
     * not caught here.
     */
    override suspend fun performSuspend(modelId: ModelId) : String {
        val token = accountRepository.getDeviceInfo().accessToken
        return modelRepository.requestAccessToken(
            modelId.id,
            token
        )
    }
}
