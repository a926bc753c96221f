/*
 * Turns a restore-access route into navigation directions. RestoreAccessSuccessRoute maps to the
 * action leading to the success fragment. Any other route throws NoWhenBranchMatchedException, and
 * a null route fails the parameter check.
 */
package com.zenvevel.threedshot.ui.restoreaccess;

import com.zenvevel.action.ActionMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;
import com.zenvevel.threedshot.R;

public final class RestoreAccessRouteMapper implements ActionMapper {
    @Override
    public NavDirections handle(Object route) {
        RestoreAccessRoute restoreRoute = (RestoreAccessRoute) route;
        Intrinsics.checkNotNullParameter(restoreRoute, "case");
        if (!(restoreRoute instanceof RestoreAccessSuccessRoute)) {
            throw new NoWhenBranchMatchedException();
        }
        // A new ActionOnlyNavDirections is built on each call, carrying the action id and no
        // arguments.
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_restoreAccessFragment_to_restoreAccessSuccessFragment);
        Intrinsics.checkNotNullExpressionValue(action, "actionRestoreAccessFragm\u2026reAccessSuccessFragment()");
        return action;
    }
}
