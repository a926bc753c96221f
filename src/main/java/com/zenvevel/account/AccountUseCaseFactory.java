package com.zenvevel.account;

import com.zenvevel.account2.ServiceModule;
import com.zenvevel.eb.c;
import com.zenvevel.gb.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * get builds a LoginUseCase from the three injected providers.
 */
public final class AccountUseCaseFactory implements c {
    private final a<ServiceModule> repositoryProvider;
    private final a<CoroutineScope> scopeProvider;
    private final a<CoroutineDispatcher> dispatcherProvider;

    public AccountUseCaseFactory(a<ServiceModule> repositoryProvider, a<CoroutineScope> scopeProvider, a<CoroutineDispatcher> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Returns a new instance on every call and reads each provider once, in the order repository,
     * scope, dispatcher.
     */
    @Override
    public Object get() {
        return new LoginUseCase(
                (ServiceModule) this.repositoryProvider.get(), (CoroutineScope) this.scopeProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get()
        );
    }
}
