package com.zenvevel.usecase2;

/**
 * Makes a new ValidateModelParamsUseCase on every get call. Only scope and dispatcher are needed.
 */
public final class ValidateModelParamsUseCaseFactory implements com.zenvevel.eb.c {
    private final com.zenvevel.gb.a<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
    private final com.zenvevel.gb.a<kotlinx.coroutines.CoroutineDispatcher> coroutineDispatcherProvider;

    public ValidateModelParamsUseCaseFactory(com.zenvevel.gb.a<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, com.zenvevel.gb.a<kotlinx.coroutines.CoroutineDispatcher> coroutineDispatcherProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    @Override public Object get() {
        return new ValidateModelParamsUseCase(this.coroutineScopeProvider.get(), this.coroutineDispatcherProvider.get());
    }
}
