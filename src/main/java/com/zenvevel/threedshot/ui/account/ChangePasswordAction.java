/*
 * Singleton action that AccountActionMapper maps to the change-password destination.
 */
package com.zenvevel.threedshot.ui.account;

public final class ChangePasswordAction extends AccountAction {
    public static final ChangePasswordAction INSTANCE = new ChangePasswordAction();
    private ChangePasswordAction() {
        super(null);
    }
}
