/*
 * Home screen navigation mapper that maps no route: handle rejects null, then throws an
 * IllegalStateException with no message for every route.
 */
package com.zenvevel.threedshot.ui.home;

import com.zenvevel.action.ActionMapper;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class HomeNavigator implements ActionMapper {

    @Override
    public NavDirections handle(Object obj) {
        Intrinsics.checkNotNullParameter((HomeRoute) obj, "case");
        throw new IllegalStateException();
    }

}
