/*
 * Loads one page of an owner's models starting at the query offset, with a fixed page size, and
 * reports whether that page is the last one.
 */
package com.zenvevel.usecase2

import com.zenvevel.account2.CloudGateway
import com.zenvevel.account2.ServiceModule
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class ModelPageUseCase(
        private val modelRepository: CloudGateway,
        private val accountRepository: ServiceModule,
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher
) : UseCase<ModelsQuery, ModelsResult>(coroutineScope, coroutineDispatcher) {
    companion object {
        private const val pageSize = 100
    }

    override suspend fun performSuspend(params: ModelsQuery): ModelsResult {
        val accessToken = accountRepository.getDeviceInfo().accessToken
        // The offset is passed unchanged, so the caller must advance it by the page size between
        // calls.
        val models = modelRepository.searchModels(params.owner, params.offset, pageSize, accessToken, params.filter)
        // A page shorter than the page size is the last one.
        val lastpage = models.size < pageSize
        // For example, exactly 100 results give lastpage false, so a final full page is only
        // recognised as last after one more empty request.
        return ModelsResult(lastpage, models)
    }
}
