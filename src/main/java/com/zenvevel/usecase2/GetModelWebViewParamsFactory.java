/*
 * Supplies a new SessionUseCase on each get() call, built only from a coroutine scope provider and
 * a coroutine dispatcher provider.
 */
package com.zenvevel.usecase2;

import javax.inject.Provider;
import javax.inject.Provider;

public final class GetModelWebViewParamsFactory implements Provider {

    public GetModelWebViewParamsFactory(Provider<kotlinx.coroutines.CoroutineScope> ioDispatcher, Provider<kotlinx.coroutines.CoroutineDispatcher> mainDispatcher) {
        this.ioDispatcher = ioDispatcher;
        this.mainDispatcher = mainDispatcher;
    }

    @Override
    public Object get() {
        // Both providers are asked again on every call, so each caller gets a fresh use case.
        return new SessionUseCase(ioDispatcher.get(), mainDispatcher.get());
    }
    
    private final Provider<kotlinx.coroutines.CoroutineScope> ioDispatcher;
    private final Provider<kotlinx.coroutines.CoroutineDispatcher> mainDispatcher;
}
