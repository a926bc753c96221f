/*
 * Dagger factory that creates UpdateUserUseCase instances, pulling the ServiceModule,
 * CoroutineScope and CoroutineDispatcher from three injected providers.
 */
package com.zenvevel.account;

import com.zenvevel.account2.ServiceModule;
import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class SaveAdvancedSettingsDataFactory implements Factory {
    /**
     * The providers themselves are kept, so their values are resolved only when get() is called.
     */
    private final Provider<ServiceModule> repositoryProvider;
    private final Provider<CoroutineScope> scopeProvider;
    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public SaveAdvancedSettingsDataFactory(Provider<ServiceModule> repositoryProvider, Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        // Every call returns a new UpdateUserUseCase, taking one value from each provider in the
        // order repository, scope, dispatcher.
        return new UpdateUserUseCase(
                (ServiceModule) this.repositoryProvider.get(), (CoroutineScope) this.scopeProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get()
        );
    }
}
