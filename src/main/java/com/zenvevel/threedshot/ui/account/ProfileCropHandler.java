/*
 * One-argument lambda that starts a profile-photo crop. It passes the given crop parameters to the
 * fragment's view model with the photo type fixed to Profile.
 */
package com.zenvevel.threedshot.ui.account;

import com.zenvevel.threedshot.domain.entity.CropCoverViewParams;
import com.zenvevel.threedshot.domain.entity.PhotoType;

final class ProfileCropHandler extends kotlin.jvm.internal.Lambda implements com.zenvevel.functions.Function1 {
    @Override
    public Object invoke(Object p1) {
        CropCoverViewParams cropCoverParams = (CropCoverViewParams) p1;
        // No null check is made, so null crop parameters are passed through to onCropRequested as
        // they are.
        this.fragment.getViewModel().onCropRequested(PhotoType.Profile, cropCoverParams);
        return kotlin.Unit.INSTANCE;
    }

    ProfileCropHandler(AccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    final AccountFragment fragment;
}
