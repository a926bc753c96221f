/*
 * View model for the crop cover screen that passes its router to BaseViewModel and then checks
 * that the router is non-null.
 */
package com.zenvevel.threedshot.ui.cropcover;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.state.BaseViewModel;

public final class CropCoverController extends BaseViewModel<CropCoverRoute> {

    public CropCoverController(CropCoverRouter router) {
        super(router);
        Intrinsics.checkNotNullParameter(router, "router");
    }
}
