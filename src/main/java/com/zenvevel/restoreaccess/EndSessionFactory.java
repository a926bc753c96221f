package com.zenvevel.restoreaccess;

import com.zenvevel.dagger.Factory;
import com.zenvevel.inject.Provider;
import com.zenvevel.signup.SignUpSession;

import kotlinx.coroutines.a0;
import kotlinx.coroutines.e0;

/**
 * Each get() builds a new RestoreAccessUseCase and reads all three providers again. Arguments go
 * in api, scope, dispatcher order, not field order.
 */
public final class EndSessionFactory implements Factory {
    private final Provider<SignUpSession> apiProvider;
    private final Provider<a0> dispatcherProvider;
    private final Provider<e0> scopeProvider;
    
    @Override
    public Object get() {
        return new RestoreAccessUseCase(apiProvider.get(), scopeProvider.get(), dispatcherProvider.get());
    }
    
    public EndSessionFactory(Provider<SignUpSession> apiProvider, Provider<e0> scopeProvider, Provider<a0> dispatcherProvider) {
        super();
        this.apiProvider = apiProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }
}
