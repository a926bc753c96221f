package com.zenvevel.threedshot.ui.cropcover;

import com.zenvevel.di.InstanceProvider;
import com.zenvevel.inject.Provider;

import kotlinx.coroutines.CompletableJob;

/**
 * Builds a CropCoverController from injected providers. Each get() yields a fresh controller.
 */
public final class CropCoverControllerProvider implements Provider {

    private final InstanceProvider<CropCoverRouter> routerProvider;

    private final InstanceProvider<CompletableJob> dispatcherProvider;

    public CropCoverControllerProvider(InstanceProvider<CropCoverRouter> provider, InstanceProvider<CompletableJob> provider2) {
        this.routerProvider = provider;
        this.dispatcherProvider = provider2;
    }

    @Override
    public Object get() {
        CropCoverController cropCoverController = new CropCoverController(this.routerProvider.get());
        // job is set only after construction, so the constructor must not depend on it.
        cropCoverController.job = this.dispatcherProvider.get();
        return cropCoverController;
    }
}
