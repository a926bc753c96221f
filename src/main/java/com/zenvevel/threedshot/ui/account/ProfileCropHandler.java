package com.zenvevel.threedshot.ui.account;

import com.zenvevel.threedshot.domain.entity.CropCoverViewParams;
import com.zenvevel.threedshot.domain.entity.PhotoType;

/**
 * Always requests a profile crop. The crop parameters are passed on as given, including null.
 */
final class ProfileCropHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.l {
    @Override
    public Object invoke(Object p1) {
        CropCoverViewParams cropCoverParams = (CropCoverViewParams) p1;
        this.fragment.getViewModel().onCropRequested(PhotoType.Profile, cropCoverParams);
        return com.zenvevel.hb.p.a;
    }

    ProfileCropHandler(AccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    final AccountFragment fragment;
}
