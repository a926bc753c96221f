package com.zenvevel.account;

import com.zenvevel.account2.ServiceModule;
import com.zenvevel.di.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies PassCodeLoginUseCase. Every get() call builds a new instance.
 */
public final class VerifyFactory implements Provider {

   public VerifyFactory(com.zenvevel.inject.Provider<ServiceModule> repositoryProvider, com.zenvevel.inject.Provider<CoroutineScope> coroutineScopeProvider, com.zenvevel.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
      this.repositoryProvider = repositoryProvider;
      this.coroutineScopeProvider = coroutineScopeProvider;
      this.coroutineDispatcherProvider = coroutineDispatcherProvider;
   }

   @Override
   public Object get() {
      // Each provider is read once per call, in the order service, scope, dispatcher.
      PassCodeLoginUseCase instance = new PassCodeLoginUseCase(this.repositoryProvider.get(), this.coroutineScopeProvider.get(), this.coroutineDispatcherProvider.get());
      return instance;
   }

   private final com.zenvevel.inject.Provider<ServiceModule> repositoryProvider;
   private final com.zenvevel.inject.Provider<CoroutineScope> coroutineScopeProvider;
   private final com.zenvevel.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider;
}
