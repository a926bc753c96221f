/*
 * Dagger factory that builds a CapturingViewModel from the router provider, then sets the view
 * model's job from the second provider.
 */
package com.zenvevel.threedshot.ui.capturing;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.zenvevel.state.BaseViewModel;

public final class CapturingViewModelFactory implements Factory {
    private final Provider<CapturingRouter> capturingRouterProvider;
    private final Provider<kotlinx.coroutines.CompletableJob> coroutineScopeProvider;

    public CapturingViewModelFactory(Provider<CapturingRouter> capturingRouterProvider, Provider<kotlinx.coroutines.CompletableJob> coroutineScopeProvider) {
        this.capturingRouterProvider = capturingRouterProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    @Override
    public Object get() {
        BaseViewModel capturingViewModel = new CapturingViewModel(this.capturingRouterProvider.get());
        // The job is assigned after the constructor has run, so the constructor's cache read
        // happens before any job is set; each get() asks both providers again.
        capturingViewModel.job = this.coroutineScopeProvider.get();
        return capturingViewModel;
    }
}
