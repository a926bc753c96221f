/*
 * View model for the crop image screen; it hands its router to BaseViewModel and then checks it
 * for null.
 */
package com.zenvevel.threedshot.ui.cropimage;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.state.BaseViewModel;

public final class CropImageController extends BaseViewModel<CropImageRoute> {

    public CropImageController(CropImageRouter router) {
        super(router);
        Intrinsics.checkNotNullParameter(router, "router");
    }
}
