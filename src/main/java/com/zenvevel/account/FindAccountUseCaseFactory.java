package com.zenvevel.account;

import com.zenvevel.account2.ServiceModule;
import com.zenvevel.eb.c;
import com.zenvevel.gb.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class FindAccountUseCaseFactory implements c {
    private final a<ServiceModule> repositoryProvider;
    private final a<CoroutineScope> scopeProvider;
    private final a<CoroutineDispatcher> dispatcherProvider;

    public FindAccountUseCaseFactory(a<ServiceModule> repositoryProvider, a<CoroutineScope> scopeProvider,
                                     a<CoroutineDispatcher> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Returns a new FindAccountUseCase on every call and reads each provider once: repository,
     * then scope, then dispatcher.
     */
    @Override
    public Object get() {
        return new FindAccountUseCase((ServiceModule) this.repositoryProvider.get(),
                (CoroutineScope) this.scopeProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get());
    }
}
