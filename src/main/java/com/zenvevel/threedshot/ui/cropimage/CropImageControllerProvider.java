package com.zenvevel.threedshot.ui.cropimage;

import com.zenvevel.di.InstanceProvider;
import com.zenvevel.inject.Provider;

import kotlinx.coroutines.CompletableJob;

/**
 * Builds a CropImageController from injected providers. Each get() yields a fresh controller.
 */
public final class CropImageControllerProvider implements Provider {

    private final InstanceProvider<CropImageRouter> routerProvider;

    private final InstanceProvider<CompletableJob> dispatcherProvider;

    public CropImageControllerProvider(InstanceProvider<CropImageRouter> provider, InstanceProvider<CompletableJob> provider2) {
        this.routerProvider = provider;
        this.dispatcherProvider = provider2;
    }

    @Override
    public Object get() {
        CropImageController cropImageController = new CropImageController(this.routerProvider.get());
        // job is set only after construction, so the constructor must not depend on it.
        cropImageController.job = this.dispatcherProvider.get();
        return cropImageController;
    }
}
