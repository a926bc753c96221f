/*
 * Rejects every route: handle casts the argument to CropCoverRoute, checks it for null, then
 * throws UnsupportedOperationException, so it never returns directions.
 */
package com.zenvevel.threedshot.ui.cropcover;

import com.zenvevel.action.ActionMapper;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class CropCoverRouter implements ActionMapper {

    @Override
    public NavDirections handle(Object route) {
        Intrinsics.checkNotNullParameter((CropCoverRoute) route, "case");
        throw new UnsupportedOperationException("Navigation is not allowed here");
    }
}
