package com.zenvevel.threedshot.ui.account;

import com.zenvevel.threedshot.domain.entity.CropCoverViewParams;
import com.zenvevel.threedshot.domain.entity.PhotoType;

/**
 * No-argument lambda that asks the fragment's view model to start cropping. It passes the photo
 * type and crop parameters captured when the lambda was created.
 */
final class ChangePhotoAction extends kotlin.jvm.internal.Lambda implements com.zenvevel.functions.Function0 {
    @Override
    public Object invoke() {
        // The view model is looked up through the fragment at call time rather than when the
        // lambda is built; the captured crop parameters may be null.
        this.fragment.getViewModel().onCropRequested(this.photoType, this.cropCoverParams);
        return kotlin.Unit.INSTANCE;
    }

    ChangePhotoAction(AccountFragment fragment, PhotoType photoType, CropCoverViewParams cropCoverParams) {
        super(0);
        this.fragment = fragment;
        this.photoType = photoType;
        this.cropCoverParams = cropCoverParams;
    }

    final AccountFragment fragment;
    final PhotoType photoType;
    final CropCoverViewParams cropCoverParams;
}
