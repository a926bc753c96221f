package com.zenvevel.threedshot.ui.editmodel.rotation;

import kotlinx.coroutines.CompletableJob;

/**
 * Each get() builds a new presenter from the router provider.
 */
public final class RotationPresenterProvider implements com.zenvevel.eb.c {
    private final com.zenvevel.gb.a<RotationNoNavigationRouter> routerProvider;
    private final com.zenvevel.gb.a<CompletableJob> scopeProvider;

    public RotationPresenterProvider(com.zenvevel.gb.a<RotationNoNavigationRouter> routerProvider, com.zenvevel.gb.a<CompletableJob> scopeProvider) {
        this.routerProvider = routerProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object get() {
        RotationPresenter baseViewModel = new RotationPresenter(this.routerProvider.get());
        // The scope value is attached after construction, so the constructor cannot use it.
        baseViewModel.job = this.scopeProvider.get();
        return baseViewModel;
    }
}
