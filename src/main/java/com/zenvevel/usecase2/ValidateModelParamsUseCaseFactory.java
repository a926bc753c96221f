/*
 * Dagger factory that creates a new ValidateModelParamsUseCase on every get() call from the scope
 * and dispatcher providers, the only two dependencies the use case takes.
 */
package com.zenvevel.usecase2;

public final class ValidateModelParamsUseCaseFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
    private final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> coroutineDispatcherProvider;

    public ValidateModelParamsUseCaseFactory(javax.inject.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> coroutineDispatcherProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    @Override public Object get() {
        // The scope is fetched before the dispatcher, matching the constructor's parameter order.
        return new ValidateModelParamsUseCase(this.coroutineScopeProvider.get(), this.coroutineDispatcherProvider.get());
    }
}
