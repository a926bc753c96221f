/*
 * Dagger factory that creates a new GetModelsUseCase on every get() call, taking one value each
 * from the gateway, scope and dispatcher providers.
 */
package com.zenvevel.usecase2;

import com.zenvevel.account2.CloudGateway;

public final class GetModelsUseCaseFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<CloudGateway> repositoryProvider;
    private final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
    private final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> coroutineDispatcherProvider;

    public GetModelsUseCaseFactory(javax.inject.Provider<CloudGateway> repositoryProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> coroutineDispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    @Override public Object get() {
        // The providers are re-queried per call, so any sharing of the gateway across instances
        // comes from the providers' scoping. The argument order follows the GetModelsUseCase
        // constructor.
        return new GetModelsUseCase(this.repositoryProvider.get(), this.coroutineScopeProvider.get(), this.coroutineDispatcherProvider.get());
    }
}
