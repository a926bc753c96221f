package com.zenvevel.threedshot.ui.embed.url;

import com.zenvevel.di.Provider;
import com.zenvevel.inject.Supplier;
import com.zenvevel.state.BaseViewModel;

import kotlinx.coroutines.CompletableJob;

public final class ProductUrlPresenterFactory implements Provider {

    private final Supplier<ProductUrlNavigator> routerProvider;
    private final Supplier<CompletableJob> scopeProvider;

    public ProductUrlPresenterFactory(Supplier<ProductUrlNavigator> provider, Supplier<CompletableJob> provider1) {
        routerProvider = provider;
        scopeProvider = provider1;
    }

    @Override
    public Object get() {
        // Each get() builds a new presenter with a new router.
        BaseViewModel<ProductUrlRoute> baseViewModel = new ProductUrlPresenter(routerProvider.get());
        // job is assigned only after the constructor returns.
        baseViewModel.job = scopeProvider.get();
        return baseViewModel;
    }

}
