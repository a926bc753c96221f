/*
 * Maps each ViewEvent from the sign-up details view model to navigation directions.
 * SignUpSucceeded becomes a plain action to the success screen, and LinkClicked becomes the
 * policy-screen action with the event's url as its argument. Any other ViewEvent subclass throws
 * NoWhenBranchMatchedException, so a new event type needs its own branch here.
 */
package com.zenvevel.threedshot.ui.signup.details;

import com.zenvevel.action.ActionMapper;
import com.zenvevel.threedshot.R;

public final class ViewEventNavigationMapper implements ActionMapper {
    @Override
    public androidx.navigation.NavDirections handle(Object obj) {
        androidx.navigation.NavDirections direction;
        // An argument that is not a ViewEvent throws ClassCastException here, and a null one is
        // rejected by the check below.
        ViewEvent viewEvent = (ViewEvent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewEvent, "case");
        if (viewEvent instanceof SignUpSucceeded) {
            direction = new androidx.navigation.ActionOnlyNavDirections(R.id.action_signUpDetailsFragment_to_signUpSuccessFragment);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(direction, "actionSignUpDetailsFragm…ToSignUpSuccessFragment()");
        } else if (viewEvent instanceof LinkClicked) {
            // Every link, including the terms page opened after a sign-up failure, leads to this
            // same destination; only the url differs.
            ActionToPrivacyPolicyFragment actionToPrivacyPolicyFragment = new ActionToPrivacyPolicyFragment(((LinkClicked) viewEvent).getUrl(), null);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionToPrivacyPolicyFragment, "actionSignUpDetailsFragm…yPolicyFragment(case.url)");
            direction = actionToPrivacyPolicyFragment;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return direction;
    }
}
