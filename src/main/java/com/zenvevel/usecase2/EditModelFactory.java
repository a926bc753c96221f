/*
 * Supplies a new ModelCreateUseCase on each get() call, built from four injected providers: a
 * CloudGateway, a ServiceModule, a coroutine scope and a coroutine dispatcher.
 */
package com.zenvevel.usecase2;

import javax.inject.Provider;
import javax.inject.Provider;
import com.zenvevel.account2.CloudGateway;
import com.zenvevel.account2.ServiceModule;

public final class EditModelFactory implements Provider {

    public EditModelFactory(Provider<CloudGateway> modelRepository, Provider<ServiceModule> modelCache,
            Provider<kotlinx.coroutines.CoroutineScope> ioDispatcher, Provider<kotlinx.coroutines.CoroutineDispatcher> mainDispatcher) {
        this.modelRepository = modelRepository;
        this.modelCache = modelCache;
        this.ioDispatcher = ioDispatcher;
        this.mainDispatcher = mainDispatcher;
    }

    @Override
    public Object get() {
        // Each call asks every provider again and constructs a fresh use case, so nothing is
        // cached here. Any sharing depends on what the providers return.
        return new ModelCreateUseCase(modelRepository.get(), modelCache.get(), ioDispatcher.get(), mainDispatcher.get());
    }
    
    private final Provider<CloudGateway> modelRepository;
    private final Provider<ServiceModule> modelCache;
    private final Provider<kotlinx.coroutines.CoroutineScope> ioDispatcher;
    private final Provider<kotlinx.coroutines.CoroutineDispatcher> mainDispatcher;
}
