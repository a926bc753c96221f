/*
 * Provider that creates a new ProductUrlPresenter on each get from the navigator provider, then
 * sets job from the scope provider. Since job is assigned afterwards, constructor code in the
 * presenter and BaseViewModel runs without it.
 */
package com.zenvevel.threedshot.ui.embed.url;

import javax.inject.Provider;
import javax.inject.Provider;
import com.zenvevel.state.BaseViewModel;

import kotlinx.coroutines.CompletableJob;

public final class ProductUrlPresenterFactory implements Provider {

    private final Provider<ProductUrlNavigator> routerProvider;
    private final Provider<CompletableJob> scopeProvider;

    public ProductUrlPresenterFactory(Provider<ProductUrlNavigator> provider, Provider<CompletableJob> provider1) {
        routerProvider = provider;
        scopeProvider = provider1;
    }

    @Override
    public Object get() {
        BaseViewModel<ProductUrlRoute> baseViewModel = new ProductUrlPresenter(routerProvider.get());
        baseViewModel.job = scopeProvider.get();
        return baseViewModel;
    }

}
