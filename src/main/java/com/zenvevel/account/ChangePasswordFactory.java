/*
 * Dagger factory that creates ChangePasswordUseCase instances from providers for a ServiceModule,
 * a CoroutineScope and a CoroutineDispatcher.
 */
package com.zenvevel.account;

import com.zenvevel.account2.ServiceModule;
import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ChangePasswordFactory implements Factory {
    /**
     * Providers are stored rather than their values, so each value is fetched only when get()
     * runs.
     */
    private final Provider<ServiceModule> repositoryProvider;
    private final Provider<CoroutineScope> scopeProvider;
    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public ChangePasswordFactory(Provider<ServiceModule> repositoryProvider, Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        // Each get() call returns a new ChangePasswordUseCase and asks each provider once, in the
        // order repository, scope, dispatcher.
        return new ChangePasswordUseCase(
                (ServiceModule) this.repositoryProvider.get(), (CoroutineScope) this.scopeProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get()
        );
    }
}
