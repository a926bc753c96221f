/*
 * Shows a crop view for a photo handed over in the navigation arguments, either as a URI or as a
 * bitmap, and passes the cropped bitmap back to the previous screen. When the view is created it
 * hides the home bottom navigation, loads the image and wires the done button. Cropping runs
 * asynchronously. Its callback either stores the bitmap as a result and navigates up, or prints
 * the error and shows a snackbar.
 */
package com.zenvevel.threedshot.ui.cropimage

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvevel.ui.base.BaseFragment
import com.zenvevel.binding.CropImageBinding
import com.zenvevel.extensions.findHomeFragment
import com.zenvevel.extensions.isUsable
import com.zenvevel.extensions.setResult
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.domain.entity.CropPhotoViewParams

class CropImageFragment : BaseFragment<CropImageController, CropImageBinding>() {
  override val viewModelClass: Class<CropImageController>
    get() = CropImageController::class.java
  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CropImageBinding
    get() = CropImageBinding::inflate

  private val args by navArgs<CropImageFragmentArgs>()

  private val cropParams: CropPhotoViewParams
    get() = args.cropPhotoParams

  override fun onBackClick() {
    navController.navigateUp()
  }


  override fun onPostViewCreated() {

    findHomeFragment()?.setBottomNavVisible(false)

    // An unusable bitmap is dropped from the navigation params before the crop view gets one.
    if(!cropParams.newPhotoBm.isUsable()) {
      cropParams.newPhotoBm = null
    }

    cropParams.newPhotoUri?.let { binding?.cropView?.setImageUri(it) }
    // If both a URI and a usable bitmap are present, the bitmap is set second.
    cropParams.newPhotoBm?.let { binding?.cropView?.setBitmap(it) }

    binding?.done?.setOnClickListener { onCropButtonClick() }

  }

  private fun onCropButtonClick() {
    binding?.cropView?.cropAsync(::handleCropResult)
  }

  /**
   * A null bitmap counts as failure whether or not e is set, so the user always gets the error
   * snackbar in that case.
   */
  private fun handleCropResult(bitmap: Bitmap?, e: Throwable?) {
    if (bitmap != null) {
      // The key is a plain string, so any reader of this result must use exactly the same text.
      setResult(bitmap, "arg_crop_image_result")
      navController.navigateUp()
    } else {
      e?.printStackTrace()
      showSnackbar(getString(R.string.threedshot_messagetitle_error))
    }
  }


}
