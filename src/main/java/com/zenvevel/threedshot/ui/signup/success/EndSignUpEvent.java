/*
 * Single shared event that asks the sign-up success screen to move on to login.
 */
package com.zenvevel.threedshot.ui.signup.success;

public final class EndSignUpEvent extends SignUpSuccessEvent {
    public static final EndSignUpEvent instance = new EndSignUpEvent();
    private EndSignUpEvent() {
        super(null);
    }
}
