/*
 * Builds a new CropCoverController on each get call, taking a router from one provider and a
 * CompletableJob from another. The job is assigned to the controller's job field after
 * construction, so the constructor never sees it.
 */
package com.zenvevel.threedshot.ui.cropcover;

import javax.inject.Provider;
import javax.inject.Provider;

import kotlinx.coroutines.CompletableJob;

public final class CropCoverControllerProvider implements Provider {

    private final Provider<CropCoverRouter> routerProvider;

    private final Provider<CompletableJob> dispatcherProvider;

    public CropCoverControllerProvider(Provider<CropCoverRouter> provider, Provider<CompletableJob> provider2) {
        this.routerProvider = provider;
        this.dispatcherProvider = provider2;
    }

    @Override
    public Object get() {
        CropCoverController cropCoverController = new CropCoverController(this.routerProvider.get());
        cropCoverController.job = this.dispatcherProvider.get();
        return cropCoverController;
    }
}
