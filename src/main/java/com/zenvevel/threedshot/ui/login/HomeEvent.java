/*
 * Singleton event that the navigation mapper turns into the action leading to the home screen.
 */
package com.zenvevel.threedshot.ui.login;

public final class HomeEvent extends LogInEvent {
    public static final HomeEvent instance = new HomeEvent();

    private HomeEvent() {
        super(null);
    }
}
