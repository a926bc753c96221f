/*
 * Route mapper for a screen that supports no routes: handle casts its argument to RotationRoute,
 * checks it is non-null, and then always throws IllegalStateException.
 */
package com.zenvevel.threedshot.ui.editmodel.rotation;

import androidx.navigation.NavDirections;
import com.zenvevel.action.ActionMapper;

public final class RotationNoNavigationRouter implements ActionMapper {

    @Override
    public NavDirections handle(Object route) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((RotationRoute) route, "case");
        throw new IllegalStateException("Navigation is not allowed here");
    }
}
