/*
 * Singleton event that the navigation mapper turns into the action leading to the sign-up screen.
 */
package com.zenvevel.threedshot.ui.login;

public final class SignUpEvent extends LogInEvent {
    public static final SignUpEvent instance = new SignUpEvent();

    private SignUpEvent() {
        super(null);
    }
}
