/*
 * Uploads captured files with their viewer settings by handing everything to
 * FileRepository.processFiles and returning its FilesWithLinks result. Most values come straight
 * from ModelUploadParams. The device info comes from the account repository on each call, and a
 * fixed client string is passed too.
 */
package com.zenvevel.usecase2

import com.zenvevel.account2.ServiceModule
import com.zenvevel.account2.FileRepository
import com.zenvevel.model.FilesWithLinks
import com.zenvevel.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class UploadModelUseCase(
    private val filesRepository:      FileRepository,
    private val accountRepository:    ServiceModule,
    coroutineScope:                   CoroutineScope,
    coroutineDispatcher:              CoroutineDispatcher
) : UseCase<ModelUploadParams, FilesWithLinks>(coroutineScope, coroutineDispatcher) {

    /**
     * Each value is copied to a local with a name, so it is clear which param fills which position
     * in the long call below.
     */
    override suspend fun performSuspend(uploadParams: ModelUploadParams): FilesWithLinks {
        val files                       = uploadParams.files
        val startViewFrame              = uploadParams.startViewFrame
        val rotationMode                = uploadParams.rotationMode
        val timeToComplete              = uploadParams.timeToComplete
        val autorotateTime              = uploadParams.autorotateTime
        // The token is passed on as given; unlike GetModelByTokenUseCase, it is not turned into
        // bearer form here.
        val token                       = uploadParams.token
        val name                        = uploadParams.name
        val skuOrVin                    = uploadParams.skuOrVin
        // Fetched at call time from the account repository, not carried in the params.
        val deviceInfo                  = accountRepository.getDeviceInfo()
        val isFullCircle                = uploadParams.isFullCircle
        val previewWidth                = uploadParams.previewWidth
        val previewHeight               = uploadParams.previewHeight
        // Both visibility arguments come from the one modelAccessType value, so the two always
        // describe the same access setting.
        val visibilityText              = uploadParams.modelAccessType.isVisible
        val publicCommentAsInt          = uploadParams.modelAccessType.isUnlisted
        val backgroundColor             = uploadParams.backgroundColor
        val zoomRatio                   = uploadParams.zoomRatio

        // Arguments go by position, in FileRepository.processFiles' order.
        return filesRepository.processFiles(
            files,
            startViewFrame,
            rotationMode,
            timeToComplete,
            autorotateTime,
            token,
            name,
            skuOrVin,
            deviceInfo,
            "1.0.22 (150)",
            isFullCircle,
            previewWidth,
            previewHeight,
            visibilityText,
            publicCommentAsInt,
            backgroundColor,
            zoomRatio
        )
    }
}
