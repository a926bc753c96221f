/*
 * Builds a PrivacyPolicyCoordinator from the route mapper provider and then assigns the provided
 * CompletableJob to its job field. Each get call queries both providers again, so whether
 * instances are shared depends on those providers.
 */
package com.zenvevel.threedshot.ui.privacypolicy;

import javax.inject.Provider;
import com.zenvevel.state.BaseViewModel;

import kotlinx.coroutines.CompletableJob;

public final class PrivacyPolicyCoordinatorFactory implements Provider {
    private final javax.inject.Provider<PrivacyPolicyRouteMapper> routerProvider;
    private final javax.inject.Provider<CompletableJob> dispatcherProvider;

    public PrivacyPolicyCoordinatorFactory(javax.inject.Provider<PrivacyPolicyRouteMapper> routerProvider, javax.inject.Provider<CompletableJob> dispatcherProvider) {
        this.routerProvider = routerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new PrivacyPolicyCoordinator(routerProvider.get());
        // The job is assigned after construction, so the constructor cannot use it.
        viewModel.job = dispatcherProvider.get();
        return viewModel;
    }
}
