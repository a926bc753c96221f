package com.zenvevel.threedshot.ui.takephoto

import android.graphics.Bitmap
import com.zenvevel.action.ActionMapper
import com.zenvevel.state.BaseViewModel
import com.zenvevel.threedshot.domain.entity.CropCoverViewParams
import com.zenvevel.threedshot.domain.entity.PhotoType

internal class TakePhotoPresenter(router: TakePhotoActionMapper) :
    BaseViewModel<TakePhotoEvent>(router as ActionMapper<TakePhotoEvent>) {

    /**
     * Navigates to the next screen depending on the photo type
     *
     * @param image captured image
     * @param cropParams crop params, required for the cover photo
     */
    fun navigateToResult(image: Bitmap, photoType: PhotoType, cropParams: CropCoverViewParams?) {
        // A COVER photo needs cropParams. With null params nothing is navigated and the image is
        // dropped.
        when (photoType) {
            PhotoType.Profile -> navigate(ImageCapturedEvent(image))

            // copy keeps the crop params and replaces their image with the captured one.
            PhotoType.Cover -> cropParams?.let { params ->
                val event = CoverCapturedEvent(params.copy(newCoverBm = image))

                navigate(event)
            }
        }
    }

}
