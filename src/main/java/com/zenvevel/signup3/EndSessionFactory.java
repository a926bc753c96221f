/*
 * Dagger factory that builds a RequestConfirmationUseCase from the sign-up store, a coroutine
 * scope and a dispatcher. Each call to get asks every provider once and returns a new use case.
 */
package com.zenvevel.signup3;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.zenvevel.signup.SignUpStore;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class EndSessionFactory
        implements Factory {

    private final Provider<SignUpStore> signUpRepository;

    private final Provider<CoroutineScope> mainScope;

    private final Provider<CoroutineDispatcher> coroutineDispatcher;

    public EndSessionFactory(Provider<SignUpStore> signUpStoreProvider, Provider<CoroutineScope> mainScopeProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
        this.signUpRepository = signUpStoreProvider;
        this.mainScope = mainScopeProvider;
        this.coroutineDispatcher = coroutineDispatcherProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the constructor order: store, scope, dispatcher.
        return new RequestConfirmationUseCase(this.signUpRepository.get(), this.mainScope.get(), this.coroutineDispatcher.get());
    }
}
