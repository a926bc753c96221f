/*
 * Dagger factory that builds a new UploadFileUseCase on every get call, reading each dependency
 * from its Provider at that moment. By type, serviceProvider supplies the FileRepository,
 * repositoryProvider the ServiceModule, dispatcherProvider the CoroutineScope and scopeProvider
 * the CoroutineDispatcher.
 */
package com.zenvevel.profileimage;

import dagger.internal.Factory;
import com.zenvevel.account2.FileRepository;
import com.zenvevel.account2.ServiceModule;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ProfileImageUploadLinkFactory implements Factory {
    private final javax.inject.Provider<ServiceModule> repositoryProvider;
    private final javax.inject.Provider<CoroutineScope> dispatcherProvider;
    private final javax.inject.Provider<FileRepository> serviceProvider;
    private final javax.inject.Provider<CoroutineDispatcher> scopeProvider;

    public ProfileImageUploadLinkFactory(javax.inject.Provider<FileRepository> serviceProvider, javax.inject.Provider<ServiceModule> repositoryProvider, javax.inject.Provider<CoroutineScope> dispatcherProvider, javax.inject.Provider<CoroutineDispatcher> scopeProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object get() {
        // Arguments go in the order FileRepository, ServiceModule, CoroutineScope,
        // CoroutineDispatcher, matching the parameter order of this factory's constructor.
        return new UploadFileUseCase(this.serviceProvider.get(), this.repositoryProvider.get(), this.dispatcherProvider.get(), this.scopeProvider.get());
    }
}
