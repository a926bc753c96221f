package com.zenvevel.account;

import com.zenvevel.account2.ServiceModule;
import com.zenvevel.di.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds an UpdateProfileUseCase on demand. Nothing is cached, so every get() call returns a
 * distinct instance.
 */
public final class GetAccountInfoFactory implements Provider {

    public GetAccountInfoFactory(com.zenvevel.inject.Provider<ServiceModule> repositoryProvider,
                                 com.zenvevel.inject.Provider<CoroutineScope> coroutineScopeProvider,
                                 com.zenvevel.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    @Override
    public Object get() {
        UpdateProfileUseCase instance = new UpdateProfileUseCase(
                repositoryProvider.get(),
                coroutineScopeProvider.get(),
                coroutineDispatcherProvider.get()
        );
        return instance;
    }
    private final com.zenvevel.inject.Provider<ServiceModule> repositoryProvider;

    private final com.zenvevel.inject.Provider<CoroutineScope> coroutineScopeProvider;

    private final com.zenvevel.inject.Provider<CoroutineDispatcher>
            coroutineDispatcherProvider;
}
