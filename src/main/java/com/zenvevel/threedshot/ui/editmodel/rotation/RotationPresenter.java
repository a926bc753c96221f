/*
 * View model that adds nothing to BaseViewModel beyond requiring RotationNoNavigationRouter, whose
 * handle always throws, as its router.
 */
package com.zenvevel.threedshot.ui.editmodel.rotation;

import com.zenvevel.state.BaseViewModel;

public final class RotationPresenter extends BaseViewModel<RotationRoute> {
    public RotationPresenter(RotationNoNavigationRouter router) {
        super(router);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
    }
}
