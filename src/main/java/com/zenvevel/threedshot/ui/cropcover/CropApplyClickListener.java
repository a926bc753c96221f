/*
 * Starts a crop of the cover view when clicked, and routes the result back to the fragment this
 * listener was built with.
 */
package com.zenvevel.threedshot.ui.cropcover;

import android.view.View;

import com.zenvevel.binding.FragmentCropCoverBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CropApplyClickListener implements View.OnClickListener {
    public final FragmentCropCoverBinding binding;
    public final CropCoverFragment fragment;

    public CropApplyClickListener(FragmentCropCoverBinding binding, CropCoverFragment cropCoverFragment) {
        this.binding = binding;
        this.fragment = cropCoverFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentCropCoverBinding binding = this.binding;
        CropCoverFragment fragment = this.fragment;
        int defaultValue = CropCoverFragment.defaultValue;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The crop runs inside vCropCover, and a fresh CropResultHandlerFunction forwards its
        // bitmap and throwable to CropCoverFragment.deliverCropResult on the same fragment.
        binding.vCropCover.crop(new CropResultHandlerFunction(fragment));
    }
}
