/*
 * Dagger factory that builds a SignUpUseCase from four providers: the sign-up store, a
 * ServiceModule, a coroutine scope and a dispatcher. Each call to get asks every provider once and
 * returns a new use case. Whether the dependencies themselves are shared depends on the providers.
 */
package com.zenvevel.signup3;

import com.zenvevel.account2.ServiceModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.zenvevel.signup.SignUpStore;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ContinueSignUpFactory
        implements Factory {

    private final Provider<SignUpStore> signUpRepository;

    private final Provider<ServiceModule> sessionRepository;

    private final Provider<CoroutineScope> mainScope;

    private final Provider<CoroutineDispatcher> coroutineDispatcher;

    public ContinueSignUpFactory(Provider<SignUpStore> signUpStoreProvider, Provider<ServiceModule> sessionServiceProvider, Provider<CoroutineScope> mainScopeProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
        this.signUpRepository = signUpStoreProvider;
        this.sessionRepository = sessionServiceProvider;
        this.mainScope = mainScopeProvider;
        this.coroutineDispatcher = coroutineDispatcherProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the SignUpUseCase constructor order: store, service module, scope,
        // dispatcher.
        return new SignUpUseCase(this.signUpRepository.get(), this.sessionRepository.get(), this.mainScope.get(), this.coroutineDispatcher.get());
    }
}
