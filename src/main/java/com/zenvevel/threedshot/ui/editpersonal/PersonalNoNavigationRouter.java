/*
 * Route mapper for a screen that supports no routes: handle casts its argument to PersonalRoute
 * and then always throws IllegalStateException.
 */
package com.zenvevel.threedshot.ui.editpersonal;

import androidx.navigation.NavDirections;
import com.zenvevel.action.ActionMapper;

public final class PersonalNoNavigationRouter implements ActionMapper {
    @Override
    public NavDirections handle(Object personalRoute) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((PersonalRoute) personalRoute, "case");
        throw new IllegalStateException();
    }
}
