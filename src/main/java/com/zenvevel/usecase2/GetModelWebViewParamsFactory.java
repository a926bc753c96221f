package com.zenvevel.usecase2;

import com.zenvevel.di.Provider;
import com.zenvevel.inject.ValueProvider;

/**
 * Builds a new SessionUseCase on every get() from the two dispatcher providers only. Their values
 * are fetched at that call.
 */
public final class GetModelWebViewParamsFactory implements Provider {

    public GetModelWebViewParamsFactory(ValueProvider<kotlinx.coroutines.CoroutineScope> ioDispatcher, ValueProvider<kotlinx.coroutines.CoroutineDispatcher> mainDispatcher) {
        this.ioDispatcher = ioDispatcher;
        this.mainDispatcher = mainDispatcher;
    }

    @Override
    public Object get() {
        return new SessionUseCase(ioDispatcher.get(), mainDispatcher.get());
    }
    
    private final ValueProvider<kotlinx.coroutines.CoroutineScope> ioDispatcher;
    private final ValueProvider<kotlinx.coroutines.CoroutineDispatcher> mainDispatcher;
}
