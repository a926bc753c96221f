/*
 * Provider that builds a new AutorotationPresenter on each get, taking the navigator from one
 * provider and then assigning job from another. Because job is set after construction, constructor
 * code in the presenter and BaseViewModel runs before job is assigned.
 */
package com.zenvevel.threedshot.ui.embed.autorotation;

import javax.inject.Provider;
import javax.inject.Provider;
import com.zenvevel.state.BaseViewModel;

import kotlinx.coroutines.CompletableJob;

public final class AutorotationPresenterFactory implements Provider {

    private final Provider<AutorotationNavigator> routerProvider;
    private final Provider<CompletableJob> scopeProvider;

    public AutorotationPresenterFactory(Provider<AutorotationNavigator> provider, Provider<CompletableJob> provider1) {
        routerProvider = provider;
        scopeProvider = provider1;
    }

    @Override
    public Object get() {
        BaseViewModel<AutorotationRoute> baseViewModel = new AutorotationPresenter(routerProvider.get());
        baseViewModel.job = scopeProvider.get();
        return baseViewModel;
    }
}
