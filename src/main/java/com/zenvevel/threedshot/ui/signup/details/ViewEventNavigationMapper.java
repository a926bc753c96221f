package com.zenvevel.threedshot.ui.signup.details;

import com.zenvevel.action.ActionMapper;
import com.zenvevel.threedshot.R;

/**
 * Turns a ViewEvent into a navigation direction for the sign-up details screen.
 */
public final class ViewEventNavigationMapper implements ActionMapper {
    @Override
    public com.zenvevel.o0.v0 handle(Object obj) {
        com.zenvevel.o0.v0 direction;
        ViewEvent viewEvent = (ViewEvent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewEvent, "case");
        // Only the two known event types are mapped. Any other ViewEvent throws, so a new event
        // type needs its own branch here.
        if (viewEvent instanceof SignUpSucceeded) {
            direction = new com.zenvevel.o0.f(R.id.action_signUpDetailsFragment_to_signUpSuccessFragment);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(direction, "actionSignUpDetailsFragm…ToSignUpSuccessFragment()");
        } else if (viewEvent instanceof LinkClicked) {
            // Every LinkClicked, whatever its url, goes to the privacy policy destination.
            ActionToPrivacyPolicyFragment actionToPrivacyPolicyFragment = new ActionToPrivacyPolicyFragment(((LinkClicked) viewEvent).getUrl(), null);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionToPrivacyPolicyFragment, "actionSignUpDetailsFragm…yPolicyFragment(case.url)");
            direction = actionToPrivacyPolicyFragment;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return direction;
    }
}
