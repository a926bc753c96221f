/*
 * Returns a new RotationSettingsRouteMapper on each get call, from a single shared provider
 * instance held in a static field.
 */
package com.zenvevel.threedshot.ui.editmodel;

import javax.inject.Provider;

public final class RotationSettingsMapperProvider implements Provider {

    private static final RotationSettingsMapperProvider instance = new RotationSettingsMapperProvider();

    public static RotationSettingsMapperProvider getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return new RotationSettingsRouteMapper();
    }
}
