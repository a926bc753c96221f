/*
 * Refuses all navigation: handle casts the route to CropImageRoute, checks it for null and throws
 * IllegalAccessError, an Error, so it never returns directions.
 */
package com.zenvevel.threedshot.ui.cropimage;

import com.zenvevel.action.ActionMapper;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class CropImageRouter implements ActionMapper {

    @Override
    public NavDirections handle(Object route) {
        Intrinsics.checkNotNullParameter((CropImageRoute) route, "case");
        throw new IllegalAccessError("Navigation on this screen is not allowed");
    }
}
