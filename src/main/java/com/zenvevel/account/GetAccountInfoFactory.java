/*
 * A javax.inject Provider whose get() builds a new UpdateProfileUseCase from a ServiceModule, a
 * coroutine scope and a dispatcher. All three are fetched from their providers on each call, so
 * nothing is cached between calls and repeated calls give separate instances.
 */
package com.zenvevel.account;

import com.zenvevel.account2.ServiceModule;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class GetAccountInfoFactory implements Provider {

    public GetAccountInfoFactory(javax.inject.Provider<ServiceModule> repositoryProvider,
                                 javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
                                 javax.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    @Override
    public Object get() {
        // Arguments are taken in the order the constructor declares them: repository, scope, then
        // dispatcher.
        UpdateProfileUseCase instance = new UpdateProfileUseCase(
                repositoryProvider.get(),
                coroutineScopeProvider.get(),
                coroutineDispatcherProvider.get()
        );
        return instance;
    }
    private final javax.inject.Provider<ServiceModule> repositoryProvider;

    private final javax.inject.Provider<CoroutineScope> coroutineScopeProvider;

    private final javax.inject.Provider<CoroutineDispatcher>
            coroutineDispatcherProvider;
}
