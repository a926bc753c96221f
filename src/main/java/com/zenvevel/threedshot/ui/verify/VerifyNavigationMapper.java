/*
 * Turns a verify-screen Route into NavDirections: VerifySuccess becomes the argument-free action
 * from the verify fragment to the home fragment.
 */
package com.zenvevel.threedshot.ui.verify;

import com.zenvevel.action.ActionMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.zenvevel.threedshot.R;

public final class VerifyNavigationMapper implements ActionMapper {
  @Override
  public NavDirections handle(Object action) {
    Route route = (Route) action;
    Intrinsics.checkNotNullParameter(route, "case");
    // Equality with the singleton is the only accepted case, and every other route ends in the
    // exception below.
    if (!Intrinsics.areEqual(route, VerifySuccess.INSTANCE)) {
      throw new NoWhenBranchMatchedException();
    }
    ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_verifyFragment_to_homeFragment);
    Intrinsics.checkNotNullExpressionValue(directions, "actionVerifyFragmentToHomeFragment()");
    return directions;
  }
}
