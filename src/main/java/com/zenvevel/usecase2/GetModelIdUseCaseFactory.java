/*
 * Dagger factory that constructs a new GetModelByTokenUseCase each time get() is called, from a
 * ServiceModule, a CloudGateway, a coroutine scope and a dispatcher.
 */
package com.zenvevel.usecase2;

import com.zenvevel.account2.CloudGateway;
import com.zenvevel.account2.ServiceModule;

public final class GetModelIdUseCaseFactory implements dagger.internal.Factory {
    /**
     * Supplies the ServiceModule that becomes the use case's first constructor argument, ahead of
     * the CloudGateway.
     */
    private final javax.inject.Provider<ServiceModule> modelRepositoryProvider;
    private final javax.inject.Provider<CloudGateway> repositoryProvider;
    private final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
    private final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> coroutineDispatcherProvider;

    public GetModelIdUseCaseFactory(javax.inject.Provider<ServiceModule> modelRepositoryProvider, javax.inject.Provider<CloudGateway> repositoryProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> coroutineDispatcherProvider) {
        this.modelRepositoryProvider = modelRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    @Override public Object get() {
        // Each provider is asked again per call, so whether instances share dependencies depends
        // on the providers' own scoping. The argument order must stay aligned with the
        // GetModelByTokenUseCase constructor.
        return new GetModelByTokenUseCase(this.modelRepositoryProvider.get(), this.repositoryProvider.get(), this.coroutineScopeProvider.get(), this.coroutineDispatcherProvider.get());
    }
}
