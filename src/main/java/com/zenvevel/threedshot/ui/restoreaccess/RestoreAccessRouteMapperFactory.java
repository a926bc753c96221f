/*
 * Singleton provider whose get creates a new RestoreAccessRouteMapper on each call. The mapper has
 * no fields, so the copies are interchangeable.
 */
package com.zenvevel.threedshot.ui.restoreaccess;

import javax.inject.Provider;

public final class RestoreAccessRouteMapperFactory implements Provider {
    private static final RestoreAccessRouteMapperFactory instance = new RestoreAccessRouteMapperFactory();

    public static RestoreAccessRouteMapperFactory getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return new RestoreAccessRouteMapper();
    }
}
