/*
 * Turns each login navigation event into argument-free navigation directions for one fixed action
 * in the app's navigation graph. Sign-up, access restore, home and verification each map to their
 * own action id. LogInViewModel passes this mapper to its base class constructor as its router,
 * alongside the events it gives to navigate.
 */
package com.zenvevel.threedshot.ui.login;

import com.zenvevel.action.ActionMapper;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.zenvevel.threedshot.R;

public final class LogInNavigationMapper implements ActionMapper {
    @Override
    public NavDirections handle(Object event) {
        // Anything that is not a LogInEvent fails this cast with ClassCastException. A null passes
        // the cast and is then rejected by the null check below.
        LogInEvent logInEvent = (LogInEvent) event;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logInEvent, "case");
        if (logInEvent instanceof SignUpEvent) {
            ActionOnlyNavDirections actionLoginFragmentToSignUpFragment = new ActionOnlyNavDirections(R.id.action_loginFragment_to_signUpFragment);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionLoginFragmentToSignUpFragment, "actionLoginFragmentToSignUpFragment()");
            return actionLoginFragmentToSignUpFragment;
        } else if (logInEvent instanceof RestoreAccessEvent) {
            ActionOnlyNavDirections actionLoginFragmentToRestoreAccessFragment = new ActionOnlyNavDirections(R.id.action_loginFragment_to_restoreAccessFragment);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionLoginFragmentToRestoreAccessFragment, "actionLoginFragmentToRestoreAccessFragment()");
            return actionLoginFragmentToRestoreAccessFragment;
        } else if (logInEvent instanceof HomeEvent) {
            ActionOnlyNavDirections actionLoginFragmentToHomeFragment = new ActionOnlyNavDirections(R.id.action_loginFragment_to_homeFragment);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionLoginFragmentToHomeFragment, "actionLoginFragmentToHomeFragment()");
            return actionLoginFragmentToHomeFragment;
        } else if (logInEvent instanceof VerifyEvent) {
            ActionOnlyNavDirections actionLoginFragmentToVerifyFragment = new ActionOnlyNavDirections(R.id.action_loginFragment_to_verifyFragment);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionLoginFragmentToVerifyFragment, "actionLoginFragmentToVerifyFragment()");
            return actionLoginFragmentToVerifyFragment;
        } else {
            // Reached only for a LogInEvent subtype that has no branch above, so every new event
            // type needs its own branch here.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
