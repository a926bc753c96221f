/*
 * Dagger factory for GetTutorInfoUseCase. Each get() call asks the three providers again and
 * builds a new use case, so nothing is cached here.
 */
package com.zenvevel.tutor3;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.zenvevel.tutor.TutorSource;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class GetTutorInfoUseCase_Factory implements Factory {
    private final Provider<CoroutineScope> scopeProvider;
    private final Provider<CoroutineDispatcher> dispatcherProvider;
    private final Provider<TutorSource> daoProvider;

    public GetTutorInfoUseCase_Factory(Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<TutorSource> daoProvider) {
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.daoProvider = daoProvider;
    }

    @Override
    public Object get() {
        // The providers are read in constructor order: scope, dispatcher, then the tutorial
        // source.
        return new GetTutorInfoUseCase(this.scopeProvider.get(), this.dispatcherProvider.get(), this.daoProvider.get());
    }
}
