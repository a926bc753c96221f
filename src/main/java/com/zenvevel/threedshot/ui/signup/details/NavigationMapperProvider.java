/*
 * Stateless Dagger factory, shared through one static instance, that returns a new
 * ViewEventNavigationMapper on every get() call.
 */
package com.zenvevel.threedshot.ui.signup.details;

public final class NavigationMapperProvider implements dagger.internal.Factory {
    private static final NavigationMapperProvider instance = new NavigationMapperProvider();

    public static NavigationMapperProvider getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return new ViewEventNavigationMapper();
    }
}
