package com.zenvevel.threedshot.ui.account;

/**
 * Singleton action that AccountActionMapper maps to the edit-personal-info destination.
 */
public final class EditPersonalInfoAction extends AccountAction {
    public static final EditPersonalInfoAction INSTANCE = new EditPersonalInfoAction();
    private EditPersonalInfoAction() {
        super(null);
    }
}
