package com.zenvevel.usecase2;

import com.zenvevel.account2.CloudGateway;
import com.zenvevel.account2.ServiceModule;

/**
 * Builds a GetModelByTokenUseCase on every get call. It passes the ServiceModule first and the
 * CloudGateway second.
 */
public final class GetModelIdUseCaseFactory implements com.zenvevel.eb.c {
    private final com.zenvevel.gb.a<ServiceModule> modelRepositoryProvider;
    private final com.zenvevel.gb.a<CloudGateway> repositoryProvider;
    private final com.zenvevel.gb.a<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
    private final com.zenvevel.gb.a<kotlinx.coroutines.CoroutineDispatcher> coroutineDispatcherProvider;

    public GetModelIdUseCaseFactory(com.zenvevel.gb.a<ServiceModule> modelRepositoryProvider, com.zenvevel.gb.a<CloudGateway> repositoryProvider, com.zenvevel.gb.a<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, com.zenvevel.gb.a<kotlinx.coroutines.CoroutineDispatcher> coroutineDispatcherProvider) {
        this.modelRepositoryProvider = modelRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    @Override public Object get() {
        // This order is the reverse of GetModelLinkUseCaseFactory. Keep it matched to the
        // GetModelByTokenUseCase constructor.
        return new GetModelByTokenUseCase(this.modelRepositoryProvider.get(), this.repositoryProvider.get(), this.coroutineScopeProvider.get(), this.coroutineDispatcherProvider.get());
    }
}
