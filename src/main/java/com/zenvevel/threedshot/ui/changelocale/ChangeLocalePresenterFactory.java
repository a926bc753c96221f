/*
 * Builds a new ChangeLocalePresenter on each get call, asking the router, locale-provider and job
 * providers for a value at that moment.
 */
package com.zenvevel.threedshot.ui.changelocale;

import javax.inject.Provider;
import com.zenvevel.locale.LocaleProvider;

import kotlinx.coroutines.CompletableJob;

public final class ChangeLocalePresenterFactory implements Provider {
    private final javax.inject.Provider<LocaleProvider> localeDaoProvider;
    private final javax.inject.Provider<CompletableJob> schedulerProvider;
    private final javax.inject.Provider<ChangeLocaleTransitions> routerProvider;

    public ChangeLocalePresenterFactory(javax.inject.Provider<ChangeLocaleTransitions> routerProvider,
                                        javax.inject.Provider<LocaleProvider> localeDaoProvider,
                                        javax.inject.Provider<CompletableJob> schedulerProvider) {
        this.routerProvider = routerProvider;
        this.localeDaoProvider = localeDaoProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ChangeLocalePresenter get() {
        ChangeLocalePresenter changeLocalePresenter = new ChangeLocalePresenter(this.routerProvider.get(), this.localeDaoProvider.get());
        // The job is assigned only after the constructor has returned, so nothing the constructor
        // runs can rely on it. Whether presenters share a job depends on what schedulerProvider
        // returns on each call.
        changeLocalePresenter.job = this.schedulerProvider.get();

        return changeLocalePresenter;
    }
}
