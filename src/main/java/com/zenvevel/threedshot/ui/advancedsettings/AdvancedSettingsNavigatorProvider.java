/*
 * Dagger factory for the navigator: one shared factory instance, and each get call builds a new
 * AdvancedSettingsNavigator, which holds no fields.
 */
package com.zenvevel.threedshot.ui.advancedsettings;

public final class AdvancedSettingsNavigatorProvider implements dagger.internal.Factory {
    private static final AdvancedSettingsNavigatorProvider INSTANCE = new AdvancedSettingsNavigatorProvider();

    public static AdvancedSettingsNavigatorProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return new AdvancedSettingsNavigator();
    }
}
