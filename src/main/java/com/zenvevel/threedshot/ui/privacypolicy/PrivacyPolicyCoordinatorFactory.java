package com.zenvevel.threedshot.ui.privacypolicy;

import com.zenvevel.di.Provider;
import com.zenvevel.state.BaseViewModel;

import kotlinx.coroutines.CompletableJob;

/**
 * Each get builds a new coordinator. The job field is assigned only after the constructor returns,
 * so it is unset during construction.
 */
public final class PrivacyPolicyCoordinatorFactory implements Provider {
    private final com.zenvevel.inject.Provider<PrivacyPolicyRouteMapper> routerProvider;
    private final com.zenvevel.inject.Provider<CompletableJob> dispatcherProvider;

    public PrivacyPolicyCoordinatorFactory(com.zenvevel.inject.Provider<PrivacyPolicyRouteMapper> routerProvider, com.zenvevel.inject.Provider<CompletableJob> dispatcherProvider) {
        this.routerProvider = routerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new PrivacyPolicyCoordinator(routerProvider.get());
        viewModel.job = dispatcherProvider.get();
        return viewModel;
    }
}
