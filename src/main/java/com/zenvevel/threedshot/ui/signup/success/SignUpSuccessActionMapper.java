/*
 * Turns sign-up success events into navigation directions. The only event it accepts is
 * EndSignUpEvent, which leads from the sign-up success screen to the login screen.
 */
package com.zenvevel.threedshot.ui.signup.success;

import com.zenvevel.action.ActionMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.zenvevel.threedshot.R;

public final class SignUpSuccessActionMapper implements ActionMapper {
    @Override
    public NavDirections handle(Object event) {
        SignUpSuccessEvent successEvent = (SignUpSuccessEvent) event;
        Intrinsics.checkNotNullParameter(successEvent, "case");
        // Any other subtype throws NoWhenBranchMatchedException. A value that is not a
        // SignUpSuccessEvent fails the cast first, and null fails the parameter check above.
        if (!(successEvent instanceof EndSignUpEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_signUpSuccessFragment_to_loginFragment);
        Intrinsics.checkNotNullExpressionValue(action, "actionSignUpSuccessFragmentToLoginFragment()");
        return action;
    }
}
