/*
 * Provider that returns a new HomeNavigator from each get, with getInstance exposing one static
 * factory created at class load.
 */
package com.zenvevel.threedshot.ui.home;

import javax.inject.Provider;

public final class HomeNavigatorFactory
    implements Provider
{

    private static final HomeNavigatorFactory instance = new HomeNavigatorFactory();

    public HomeNavigatorFactory()
    {
    }

    public static HomeNavigatorFactory getInstance()
    {
        return instance;
    }

    @Override
    public Object get()
    {
        return new HomeNavigator();
    }

}
