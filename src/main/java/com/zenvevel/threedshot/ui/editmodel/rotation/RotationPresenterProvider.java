/*
 * Dagger factory for RotationPresenter. Each get call builds a presenter around a router from
 * routerProvider, then assigns the job from scopeProvider to its job field. That field is
 * therefore unset while the constructor runs.
 */
package com.zenvevel.threedshot.ui.editmodel.rotation;

import kotlinx.coroutines.CompletableJob;

public final class RotationPresenterProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<RotationNoNavigationRouter> routerProvider;
    private final javax.inject.Provider<CompletableJob> scopeProvider;

    public RotationPresenterProvider(javax.inject.Provider<RotationNoNavigationRouter> routerProvider, javax.inject.Provider<CompletableJob> scopeProvider) {
        this.routerProvider = routerProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object get() {
        RotationPresenter baseViewModel = new RotationPresenter(this.routerProvider.get());
        baseViewModel.job = this.scopeProvider.get();
        return baseViewModel;
    }
}
