/*
 * Every call to handle throws an IllegalStateException with no message, once the argument passes
 * the null and type checks.
 */
package com.zenvevel.threedshot.ui.changepassword;

import com.zenvevel.action.ActionMapper;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ChangePasswordTransitions implements ActionMapper {

    @Override
    public NavDirections handle(Object state) {
        Intrinsics.checkNotNullParameter((ChangePasswordState) state, "case");
        throw new IllegalStateException();
    }
}
