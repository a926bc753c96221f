/*
 * Forwards received crop parameters to the fragment's view model as
 * onCropRequested(PhotoType.Cover, params). getViewModel is called on each invocation rather than
 * captured, so it uses whatever the fragment returns at that moment.
 */
package com.zenvevel.threedshot.ui.account;

import com.zenvevel.threedshot.domain.entity.CropCoverViewParams;
import com.zenvevel.threedshot.domain.entity.PhotoType;

import kotlin.Unit;
import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CropCoverResultAction extends Lambda<Unit> implements Function1<CropCoverViewParams, Unit> {
    final AccountFragment fragment;
    CropCoverResultAction(AccountFragment accountFragment) {
        super(1);
        this.fragment = accountFragment;
    }
    @Override
    public final Unit invoke(CropCoverViewParams cropCoverViewParams) {
        fragment.getViewModel().onCropRequested(PhotoType.Cover, cropCoverViewParams);
        return Unit.INSTANCE;
    }
}
