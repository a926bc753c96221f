package com.zenvevel.usecase2;

import com.zenvevel.account2.CloudGateway;
import com.zenvevel.account2.ServiceModule;

/**
 * Builds a FetchModelUseCase on every get call. It passes the CloudGateway first and the
 * ServiceModule second.
 */
public final class GetModelLinkUseCaseFactory implements com.zenvevel.eb.c {
    private final com.zenvevel.gb.a<CloudGateway> repositoryProvider;
    private final com.zenvevel.gb.a<ServiceModule> modelRepositoryProvider;
    private final com.zenvevel.gb.a<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
    private final com.zenvevel.gb.a<kotlinx.coroutines.CoroutineDispatcher> coroutineDispatcherProvider;

    public GetModelLinkUseCaseFactory(com.zenvevel.gb.a<CloudGateway> repositoryProvider, com.zenvevel.gb.a<ServiceModule> modelRepositoryProvider, com.zenvevel.gb.a<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, com.zenvevel.gb.a<kotlinx.coroutines.CoroutineDispatcher> coroutineDispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.modelRepositoryProvider = modelRepositoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    @Override public Object get() {
        // This order is the opposite of GetModelIdUseCaseFactory. The two providers have different
        // types, so keep it matched to the FetchModelUseCase constructor.
        return new FetchModelUseCase(this.repositoryProvider.get(), this.modelRepositoryProvider.get(), this.coroutineScopeProvider.get(), this.coroutineDispatcherProvider.get());
    }
}
