/*
 * Dagger factory that builds a ValidatedRestoreAccessUseCase from three providers. Each get() call
 * asks every provider for a value and constructs a new use case, so this class caches nothing.
 */
package com.zenvevel.restoreaccess;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.zenvevel.signup.SignUpSession;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class RestoreAccessFactory implements Factory {
    private final Provider<SignUpSession> apiProvider;
    private final Provider<CoroutineDispatcher> dispatcherProvider;
    private final Provider<CoroutineScope> scopeProvider;
    
    @Override
    public Object get() {
        return new ValidatedRestoreAccessUseCase(apiProvider.get(), scopeProvider.get(), dispatcherProvider.get());
    }
    
    /**
     * The constructor takes scope before dispatcher, unlike the field order; get() passes them on
     * to the use case as api, scope, dispatcher.
     */
    public RestoreAccessFactory(Provider<SignUpSession> apiProvider, Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        super();
        this.apiProvider = apiProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }
}
