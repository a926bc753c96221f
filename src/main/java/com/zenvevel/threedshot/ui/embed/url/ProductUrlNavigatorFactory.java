/*
 * Provider returning a new ProductUrlNavigator from each get; getInstance returns the one static
 * factory built at class load.
 */
package com.zenvevel.threedshot.ui.embed.url;

import javax.inject.Provider;

public final class ProductUrlNavigatorFactory
    implements Provider
{

    private static final ProductUrlNavigatorFactory instance = new ProductUrlNavigatorFactory();

    public ProductUrlNavigatorFactory()
    {
    }

    public static ProductUrlNavigatorFactory getInstance()
    {
        return instance;
    }

    @Override
    public Object get()
    {
        return new ProductUrlNavigator();
    }

}
