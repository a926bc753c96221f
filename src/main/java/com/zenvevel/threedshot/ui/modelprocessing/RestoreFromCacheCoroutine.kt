/*
 * Restores a cached model-processing session for a token only when both the tracked session
 * container and the stored upload info are found; otherwise the coroutine does nothing.
 */
package com.zenvevel.threedshot.ui.modelprocessing

import androidx.lifecycle.viewModelScope
import com.zenvevel.nativeframework.imaging.RawImage
import kotlinx.coroutines.launch

fun ModelProcessingViewModel.restoreFromCache(zenvevelToken: String) = viewModelScope.launch {

    val container = sessionTracker.find(zenvevelToken)
    // get upload info
    val modelSource = uploadTracker.load(zenvevelToken)
    if (container != null && modelSource != null) {
        modelSource.previewContainer = container

        modelSource.editBackgroundParams?.let { editBackgroundParams ->
            editBackgroundParams.masks =
                editBackgroundParams.paths.sortedWith(NumericStringComparator.INSTANCE).mapNotNull {
                    RawImage.fromFile(it)
                }
        }

        uploadTracker.clear()

        imageContainerSegmentation.init(container)
        processingInfo.postValue(modelSource)
    }
}
