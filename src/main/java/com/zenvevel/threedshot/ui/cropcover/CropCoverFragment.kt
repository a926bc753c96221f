/*
 * Screen for cropping a cover image. vCropCover is bound to the crop parameters from the
 * navigation arguments, and the done button asks it to crop. A resulting bitmap is handed back to
 * the previous screen under "arg_crop_cover_result" before navigating up. Cancel and back both
 * navigate up without a result. A failed crop keeps the user here with an error snackbar.
 */
package com.zenvevel.threedshot.ui.cropcover

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvevel.binding.FragmentCropCoverBinding
import com.zenvevel.extensions.setResult
import com.zenvevel.threedshot.R
import com.zenvevel.ui.base.BaseFragment

class CropCoverFragment : BaseFragment<CropCoverController, FragmentCropCoverBinding>() {

    private val args: CropCoverFragmentArgs by navArgs()

    override val viewModelClass get() = CropCoverController::class.java

    /**
     * The !! makes a null parent throw NullPointerException, so this inflater needs a container.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCropCoverBinding get() = { inflater, parent, attach -> FragmentCropCoverBinding.inflate(inflater, parent!!, attach) }

    // Hands the cropped cover back to the previous screen, or shows an error
    private fun onCropResult(bitmap: Bitmap?, error: Throwable?) {
        // A bitmap takes priority, so any error passed alongside it is ignored.
        if (bitmap != null) {
            setResult(bitmap, "arg_crop_cover_result")
            navController.navigateUp()
        }
        else {
            error?.printStackTrace()
            showSnackbar(getString(R.string.threedshot_messagetitle_error))
        }
    }

    override fun onBackClick() {
        navController.navigateUp()
    }

    override fun onPostViewCreated() {
        binding?.run {
            ivCancel.setOnClickListener { onBackClick() }
            ivDone.setOnClickListener {
                // The bitmap arrives on success, and the error otherwise.
                vCropCover.cropCover(::onCropResult)
            }
            // Bound after the listeners are set, using the parameters passed in the navigation
            // arguments.
            vCropCover.bind(args.cropCoverParams)
        }
    }
}
