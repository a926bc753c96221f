package com.zenvevel.usecase2;

import com.zenvevel.account2.FileRepository;
import com.zenvevel.account2.ServiceModule;

/**
 * Despite its name, this factory builds an UploadModelUseCase on every get call. No instance is
 * cached.
 */
public final class GetModelFilesUploadLinksUseCaseFactory implements com.zenvevel.eb.c {
    private final com.zenvevel.gb.a<FileRepository> fileRepositoryProvider;
    private final com.zenvevel.gb.a<ServiceModule> linkRepositoryProvider;
    private final com.zenvevel.gb.a<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
    private final com.zenvevel.gb.a<kotlinx.coroutines.CoroutineDispatcher> coroutineDispatcherProvider;

    public GetModelFilesUploadLinksUseCaseFactory(com.zenvevel.gb.a<FileRepository> fileRepositoryProvider, com.zenvevel.gb.a<ServiceModule> linkRepositoryProvider, com.zenvevel.gb.a<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider, com.zenvevel.gb.a<kotlinx.coroutines.CoroutineDispatcher> coroutineDispatcherProvider) {
        this.fileRepositoryProvider = fileRepositoryProvider;
        this.linkRepositoryProvider = linkRepositoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    @Override public Object get() {
        // The FileRepository goes first and the ServiceModule from linkRepositoryProvider goes
        // second. Both have different types, so keep this order to match the constructor.
        return new UploadModelUseCase(this.fileRepositoryProvider.get(), this.linkRepositoryProvider.get(), this.coroutineScopeProvider.get(), this.coroutineDispatcherProvider.get());
    }
}
