/*
 * Dependency-injection factory that builds a ReviewSettingsViewModel from a router provider and
 * then sets its job from a second provider. Each get call asks both providers again, so whether
 * router and job are shared depends on those providers.
 */
package com.zenvevel.threedshot.ui.review.backgroundsettings;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.CompletableJob;

public final class ReviewSettingsViewModelFactory
implements Factory {
    private final Provider<CompletableJob> dispatcherProvider;
    private final Provider<ReviewSettingsRouter> routerProvider;

    public ReviewSettingsViewModelFactory(Provider<ReviewSettingsRouter> provider, Provider<CompletableJob> provider2) {
        this.routerProvider = provider;
        this.dispatcherProvider = provider2;
    }

    @Override
    public Object get() {
        ReviewSettingsViewModel reviewSettingsViewModel = new ReviewSettingsViewModel(this.routerProvider.get());
        // The job is assigned after construction, so the constructor body runs before job is set.
        reviewSettingsViewModel.job = this.dispatcherProvider.get();
        return reviewSettingsViewModel;
    }
}
