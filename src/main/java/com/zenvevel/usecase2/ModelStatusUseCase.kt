/*
 * Lists the file info for a model's folders using the device access token, passing the model id
 * and the AR pack flag straight through.
 */
package com.zenvevel.usecase2

import com.zenvevel.account2.CloudGateway
import com.zenvevel.account2.ServiceModule
import com.zenvevel.model.ModelFileInfo
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class ModelStatusUseCase(
        private val modelRepository: CloudGateway,
        private val accountRepository: ServiceModule,
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher
) : UseCase<ModelIdParams, List<ModelFileInfo>>(coroutineScope, coroutineDispatcher) {
    override suspend fun performSuspend(params: ModelIdParams): List<ModelFileInfo> {
        // The token always comes from device info, never from params, so this works only for the
        // current account.
        val accessToken = accountRepository.getDeviceInfo().accessToken
        return modelRepository.listFolders(params.id, accessToken, params.isIncludeArPacks)
    }
}
