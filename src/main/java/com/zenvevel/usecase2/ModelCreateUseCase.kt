/*
 * Validates a new model's SKU and title, saves the model, then reads it back by id so the caller
 * gets the stored version. The device token and the stored session are loaded first, so a missing
 * session fails before any validation or saving happens.
 */
package com.zenvevel.usecase2

import com.zenvevel.account2.CloudGateway
import com.zenvevel.account2.ServiceModule
import com.zenvevel.common.entity.Model
import com.zenvevel.common.exception.ZenvevelIllegalModelNameException
import com.zenvevel.common.exception.ZenvevelInvalidSkuException
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class ModelCreateUseCase(
        private val modelRepository: CloudGateway,
        private val accountRepository: ServiceModule,
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher
) : UseCase<ModelWrapper, Model>(coroutineScope, coroutineDispatcher) {
    override suspend fun performSuspend(params: ModelWrapper): Model {
        val token = accountRepository.getDeviceInfo().accessToken
        val account = accountRepository.loadSession()!!

        // A SKU is optional, but when given it must be 1..50 allowed characters.
        if (!params.model.sku.isNullOrEmpty()) {
            // Allows letters, digits, dot, underscore, space and hyphen. For example "AB-12 x.y"
            // passes and "AB/12" fails.
            val pattern = Regex("^[a-zA-Z0-9._ -]+\$")
            if (params.model.sku!!.length > 50 ||
                    params.model.sku!!.isEmpty() ||
                    !pattern.matches(params.model.sku!!)) {
                throw ZenvevelInvalidSkuException()
            }
        }

        // The title must be 1 to 75 characters. A title made only of spaces passes, because only
        // emptiness is checked.
        if (params.model.title.length > 75 || params.model.title.isEmpty()) {
            throw ZenvevelIllegalModelNameException()
        }

        // Saving needs only the token, while the read-back also needs the session account.
        modelRepository.saveModel(token, params.model)
        return modelRepository.fetchModel(params.model.id, account, token)
    }
}
