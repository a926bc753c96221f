/*
 * Singleton destination that AdvancedSettingsNavigator turns into the action opening the
 * change-locale fragment.
 */
package com.zenvevel.threedshot.ui.advancedsettings;

public final class ChangeLocaleDestination extends AdvancedSettingsDestination {
    public static final ChangeLocaleDestination INSTANCE = new ChangeLocaleDestination();

    private ChangeLocaleDestination() {
        super(null);
    }
}
