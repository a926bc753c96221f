/*
 * Provider whose get returns a new AutorotationNavigator on every call; getInstance hands out one
 * shared factory created when the class loads.
 */
package com.zenvevel.threedshot.ui.embed.autorotation;

import javax.inject.Provider;

public final class AutorotationNavigatorFactory
    implements Provider
{

    private static final AutorotationNavigatorFactory instance = new AutorotationNavigatorFactory();

    public AutorotationNavigatorFactory()
    {
    }

    public static AutorotationNavigatorFactory getInstance()
    {
        return instance;
    }

    @Override
    public Object get()
    {
        return new AutorotationNavigator();
    }

}
