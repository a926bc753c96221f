/*
 * Dagger factory that constructs a new FetchModelUseCase on every get() call from a CloudGateway,
 * a ServiceModule, a coroutine scope and a dispatcher.
 */
package com.zenvevel.usecase2;

import com.zenvevel.account2.CloudGateway;
import com.zenvevel.account2.ServiceModule;

public final class GetModelLinkUseCaseFactory implements dagger.internal.Factory {
    /**
     * Supplies the CloudGateway passed first. This order is the reverse of the
     * GetModelByTokenUseCase factory, where the ServiceModule comes first.
     */
    private final javax.inject.Provider<CloudGateway> repositoryProvider;
    private final javax.inject.Provider<ServiceModule> modelRepositoryProvider;
    private final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
    private final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> coroutineDispatcherProvider;

    public GetModelLinkUseCaseFactory(javax.inject.Provider<CloudGateway> repositoryProvider, javax.inject.Provider<ServiceModule> modelRepositoryProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> coroutineDispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.modelRepositoryProvider = modelRepositoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    @Override public Object get() {
        // Providers are queried again on each call, so sharing depends on their scoping. The get()
        // calls follow FetchModelUseCase's parameter order and must keep doing so.
        return new FetchModelUseCase(this.repositoryProvider.get(), this.modelRepositoryProvider.get(), this.coroutineScopeProvider.get(), this.coroutineDispatcherProvider.get());
    }
}
