/*
 * Navigation mapper for the autorotation screen that accepts no routes: handle casts its input to
 * AutorotationRoute, rejects null, and otherwise always throws IllegalStateException.
 */
package com.zenvevel.threedshot.ui.embed.autorotation;

import com.zenvevel.action.ActionMapper;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class AutorotationNavigator implements ActionMapper {

    public AutorotationNavigator() {
    }

    @Override
    public NavDirections handle(Object obj) {
        Intrinsics.checkNotNullParameter((AutorotationRoute) obj, "case");
        throw new IllegalStateException("Navigation is not allowed here");
    }

}
