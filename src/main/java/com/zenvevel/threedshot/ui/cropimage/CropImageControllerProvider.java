/*
 * Creates a new CropImageController on each get call from the router provider, then sets its job
 * field from the CompletableJob provider. Because the job is assigned only after the constructor
 * returns, nothing in the constructor can see the provided job.
 */
package com.zenvevel.threedshot.ui.cropimage;

import javax.inject.Provider;
import javax.inject.Provider;

import kotlinx.coroutines.CompletableJob;

public final class CropImageControllerProvider implements Provider {

    private final Provider<CropImageRouter> routerProvider;

    private final Provider<CompletableJob> dispatcherProvider;

    public CropImageControllerProvider(Provider<CropImageRouter> provider, Provider<CompletableJob> provider2) {
        this.routerProvider = provider;
        this.dispatcherProvider = provider2;
    }

    @Override
    public Object get() {
        CropImageController cropImageController = new CropImageController(this.routerProvider.get());
        cropImageController.job = this.dispatcherProvider.get();
        return cropImageController;
    }
}
