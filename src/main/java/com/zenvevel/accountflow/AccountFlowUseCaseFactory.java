/*
 * Dagger factory that builds a new AccountFlowUseCase on each get(), reading the repository, scope
 * and dispatcher from their providers at that moment rather than when the factory is constructed.
 */
package com.zenvevel.accountflow;

import com.zenvevel.account2.ServiceModule;
import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AccountFlowUseCaseFactory implements Factory {
    private final Provider<ServiceModule> accountRepositoryProvider;
    private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;
    private final Provider<CoroutineScope> coroutineScopeProvider;

    public AccountFlowUseCaseFactory(Provider<ServiceModule> accountRepositoryProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    @Override
    public Object get() {
        // Providers are read in the use case's constructor order (repository, scope, dispatcher),
        // which differs from the order of this factory's own constructor parameters.
        return new AccountFlowUseCase(this.accountRepositoryProvider.get(), this.coroutineScopeProvider.get(), this.coroutineDispatcherProvider.get());
    }
}
