/*
 * Dagger factory that builds a new UploadModelUseCase on every get() call from a FileRepository, a
 * ServiceModule, a coroutine scope and a dispatcher, taking one value from each provider.
 */
package com.zenvevel.usecase2;

import com.zenvevel.account2.FileRepository;
import com.zenvevel.account2.ServiceModule;

public final class GetModelFilesUploadLinksUseCaseFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<FileRepository> fileRepositoryProvider;
    /**
     * Typed as ServiceModule and fed to the use case's second constructor argument.
     */
    private final javax.inject.Provider<ServiceModule> linkRepositoryProvider;
    private final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
    private final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> coroutineDispatcherProvider;

    public GetModelFilesUploadLinksUseCaseFactory(javax.inject.Provider<FileRepository> fileRepositoryProvider, javax.inject.Provider<ServiceModule> linkRepositoryProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> coroutineDispatcherProvider) {
        this.fileRepositoryProvider = fileRepositoryProvider;
        this.linkRepositoryProvider = linkRepositoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    @Override public Object get() {
        // Every provider is asked again on each call, so whether use case instances share
        // dependencies depends on how those providers are scoped. The argument order must match
        // the UploadModelUseCase constructor.
        return new UploadModelUseCase(this.fileRepositoryProvider.get(), this.linkRepositoryProvider.get(), this.coroutineScopeProvider.get(), this.coroutineDispatcherProvider.get());
    }
}
