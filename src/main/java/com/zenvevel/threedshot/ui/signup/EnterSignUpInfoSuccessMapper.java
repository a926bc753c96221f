/*
 * Maps an EnterSignUpInfoSuccess event to a SignUpFragmentToSignUpDetailsAction carrying its
 * alias, the route from the sign-up screen to the sign-up details screen.
 */
package com.zenvevel.threedshot.ui.signup;

import com.zenvevel.action.ActionMapper;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class EnterSignUpInfoSuccessMapper implements ActionMapper {
    @Override
    public NavDirections handle(Object object) {
        // Any argument of another type fails this cast with ClassCastException before the null
        // check runs.
        EnterSignUpInfoSuccess enterSignUpInfoSuccess = (EnterSignUpInfoSuccess)object;
        Intrinsics.checkNotNullParameter(enterSignUpInfoSuccess, "case");
        String alias = enterSignUpInfoSuccess.getAlias();
        SignUpFragmentToSignUpDetailsAction signUpFragmentToSignUpDetailsAction = new SignUpFragmentToSignUpDetailsAction(alias, null);
        Intrinsics.checkNotNullExpressionValue(signUpFragmentToSignUpDetailsAction, "actionSignUpFragmentToSi\u2026     case.alias\n        )");
        return signUpFragmentToSignUpDetailsAction;
    }
}
