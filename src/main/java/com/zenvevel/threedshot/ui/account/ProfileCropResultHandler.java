/*
 * One-argument lambda that opens the fragment's image picker for a profile photo, forwarding the
 * crop parameters it receives.
 */
package com.zenvevel.threedshot.ui.account;

import com.zenvevel.threedshot.domain.entity.CropCoverViewParams;
import com.zenvevel.threedshot.domain.entity.PhotoType;

final class ProfileCropResultHandler extends kotlin.jvm.internal.Lambda implements com.zenvevel.functions.Function1 {
    @Override
    public Object invoke(Object p1) {
        CropCoverViewParams cropCoverParams = (CropCoverViewParams) p1;
        // The photo type is always Profile here; the crop parameters are not null-checked and may
        // be null.
        AccountFragment.showImagePicker(this.fragment, PhotoType.Profile, cropCoverParams);
        return kotlin.Unit.INSTANCE;
    }

    ProfileCropResultHandler(AccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    final AccountFragment fragment;
}
