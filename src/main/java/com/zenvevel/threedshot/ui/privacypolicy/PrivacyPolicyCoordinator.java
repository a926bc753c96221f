/*
 * View model for the privacy policy screen that adds no state and only hands its route mapper to
 * the base class.
 */
package com.zenvevel.threedshot.ui.privacypolicy;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.state.BaseViewModel;

public final class PrivacyPolicyCoordinator extends BaseViewModel<PrivacyPolicyRoute> {
    public PrivacyPolicyCoordinator(PrivacyPolicyRouteMapper router) {
        super(router);
        Intrinsics.checkNotNullParameter(router, "router");
    }
}
