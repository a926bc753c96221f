/*
 * Maps privacy policy routes to navigation directions. Every call with a non-null route ends in an
 * IllegalStateException, and a non-route argument fails the cast first.
 */
package com.zenvevel.threedshot.ui.privacypolicy;

import com.zenvevel.action.ActionMapper;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class PrivacyPolicyRouteMapper implements ActionMapper {
    @Override
    public NavDirections handle(Object route) {
        Intrinsics.checkNotNullParameter((PrivacyPolicyRoute) route, "case");
        throw new IllegalStateException();
    }
}
