/*
 * Saves the advanced settings taken directly from ZoomUploadParams, without validation, by
 * building an AdvancedSettingsInfo for saveState.
 */
package com.zenvevel.account

import com.zenvevel.account2.ServiceModule
import com.zenvevel.model.AdvancedSettingsInfo
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class UpdateUserUseCase(
        private val repository: ServiceModule,
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher
) : UseCase<ZoomUploadParams, Unit>(coroutineScope, coroutineDispatcher) {

    /**
     * Arguments follow AdvancedSettingsInfo's constructor order: token, upload flag, access type,
     * background. MakePublicUseCase uses the same order.
     */
    override suspend fun performSuspend(parameters: ZoomUploadParams) = repository.saveState(AdvancedSettingsInfo(
            parameters.token,
            parameters.isUploadZoomData,
            parameters.defaultAccess,
            parameters.defaultBackground
    ))
}
