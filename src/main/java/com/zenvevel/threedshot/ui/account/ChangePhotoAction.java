package com.zenvevel.threedshot.ui.account;

import com.zenvevel.threedshot.domain.entity.CropCoverViewParams;
import com.zenvevel.threedshot.domain.entity.PhotoType;

/**
 * No-argument callback that asks the view model to start a crop for the photo type and crop
 * parameters captured at construction.
 */
final class ChangePhotoAction extends com.zenvevel.ub.m implements com.zenvevel.tb.a {
    @Override
    public Object invoke() {
        this.fragment.getViewModel().onCropRequested(this.photoType, this.cropCoverParams);
        return com.zenvevel.hb.p.a;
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
