/*
 * One-argument callback bound to an AccountFragment. Each call opens the picker through
 * AccountFragment.showImagePicker with PhotoType.Cover and the received crop parameters, which are
 * forwarded without any null check.
 */
package com.zenvevel.threedshot.ui.account;

import com.zenvevel.threedshot.domain.entity.CropCoverViewParams;
import com.zenvevel.threedshot.domain.entity.PhotoType;

import kotlin.Unit;
import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CropCoverLaunchAction extends Lambda<Unit> implements Function1<CropCoverViewParams, Unit> {
    final AccountFragment fragment;
    CropCoverLaunchAction(AccountFragment accountFragment) {
        super(1);
        this.fragment = accountFragment;
    }
    @Override
    public final Unit invoke(CropCoverViewParams cropCoverViewParams) {
        AccountFragment.showImagePicker(fragment, PhotoType.Cover, cropCoverViewParams);
        return Unit.INSTANCE;
    }
}
