package com.zenvevel.usecase2;

import com.zenvevel.di.Provider;
import com.zenvevel.inject.ValueProvider;
import com.zenvevel.account2.CloudGateway;
import com.zenvevel.account2.ServiceModule;

/**
 * Builds a new ModelUpdateUseCase on every get(). Provider values are fetched at that call, not
 * when the factory is constructed.
 */
public final class DeleteModelFactory implements Provider {

    public DeleteModelFactory(ValueProvider<CloudGateway> modelRepository, ValueProvider<ServiceModule> modelCache,
            ValueProvider<kotlinx.coroutines.CoroutineScope> ioDispatcher, ValueProvider<kotlinx.coroutines.CoroutineDispatcher> mainDispatcher) {
        this.modelRepository = modelRepository;
        this.modelCache = modelCache;
        this.ioDispatcher = ioDispatcher;
        this.mainDispatcher = mainDispatcher;
    }

    @Override
    public Object get() {
        // The arguments follow the constructor's order: repository, cache, then the io and main
        // dispatchers.
        return new ModelUpdateUseCase(modelRepository.get(), modelCache.get(), ioDispatcher.get(), mainDispatcher.get());
    }
    
    private final ValueProvider<CloudGateway> modelRepository;
    private final ValueProvider<ServiceModule> modelCache;
    private final ValueProvider<kotlinx.coroutines.CoroutineScope> ioDispatcher;
    private final ValueProvider<kotlinx.coroutines.CoroutineDispatcher> mainDispatcher;
}
