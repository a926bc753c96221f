/*
 * Maps locale-screen states to navigation, but handle always throws IllegalStateException. A null
 * or non-ChangeLocaleState argument fails its own check first.
 */
package com.zenvevel.threedshot.ui.changelocale;

import com.zenvevel.action.ActionMapper;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ChangeLocaleTransitions implements ActionMapper {

    @Override
    public NavDirections handle(Object state) {
        Intrinsics.checkNotNullParameter((ChangeLocaleState) state, "case");
        throw new IllegalStateException("Navigation is not allowed from this state");
    }
}
