/*
 * Singleton event that the navigation mapper turns into the action leading to the access-restore
 * screen.
 */
package com.zenvevel.threedshot.ui.login;

public final class RestoreAccessEvent extends LogInEvent {
    public static final RestoreAccessEvent instance = new RestoreAccessEvent();

    private RestoreAccessEvent() {
        super(null);
    }
}
