/*
 * Checks an upload's model info after a wait. The suspend function sleeps for uploadedModelTime
 * milliseconds, then runs modelInfoUseCase with the upload token and zenvevelToken. Both result
 * handlers are built with the view model, the tokens, the source info, the background size and the
 * same delay value. The launch wrapper starts this whole sequence in viewModelScope.
 */
package com.zenvevel.threedshot.ui.modelprocessing

import androidx.lifecycle.viewModelScope
import com.zenvevel.usecase2.ModelTokenParams
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

internal suspend fun ModelProcessingViewModel.uploadedModelInfoCoroutine(uploadedModelTime: Long, modelSource: ModelProcessingInfo, zenvevelToken: String, imageBackgroundSize: Int) {

    delay(uploadedModelTime)

    modelInfoUseCase.run(
        params = ModelTokenParams(modelSource.uploadToken, zenvevelToken),
        onSuccess = ProcessedModelChecker(
            imageBackgroundSize, this, zenvevelToken, modelSource, uploadedModelTime
        ),
        onFailure = UploadStatusRetryHandler(
            this, imageBackgroundSize, zenvevelToken, modelSource, uploadedModelTime
        )
    )
}

/** Runs uploadedModelInfoCoroutine in the view model's scope, for the Java side of the view model. */
fun ModelProcessingViewModel.launchUploadedModelInfo(uploadedModelTime: Long, modelSource: ModelProcessingInfo, zenvevelToken: String, imageBackgroundSize: Int) =
    viewModelScope.launch { uploadedModelInfoCoroutine(uploadedModelTime, modelSource, zenvevelToken, imageBackgroundSize) }
