/*
 * A single static provider instance that creates a new CropImageRouter every time get is called.
 */
package com.zenvevel.threedshot.ui.cropimage;

import javax.inject.Provider;

public final class CropImageRouterProvider implements Provider {

    private static final CropImageRouterProvider instance = new CropImageRouterProvider();

    public static CropImageRouterProvider getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return new CropImageRouter();
    }
}
