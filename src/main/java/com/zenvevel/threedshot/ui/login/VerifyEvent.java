/*
 * Singleton event sent when login requires a TOTP code; the mapper turns it into the action
 * leading to the verification screen.
 */
package com.zenvevel.threedshot.ui.login;

public final class VerifyEvent extends LogInEvent {
    public static final VerifyEvent instance = new VerifyEvent();

    private VerifyEvent() {
        super(null);
    }
}
