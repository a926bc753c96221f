/*
 * Hands out a fresh CropCoverRouter on each get call; the provider itself is one shared static
 * instance.
 */
package com.zenvevel.threedshot.ui.cropcover;

import javax.inject.Provider;

public final class CropCoverRouterProvider implements Provider {

    private static final CropCoverRouterProvider instance = new CropCoverRouterProvider();

    public static CropCoverRouterProvider getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return new CropCoverRouter();
    }
}
