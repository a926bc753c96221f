package com.zenvevel.account;

import com.zenvevel.account2.ServiceModule;
import com.zenvevel.di.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies GetAccountUseCase2, not GetAccountUseCase. Both take the same three dependencies, so
 * which one is built depends only on this class.
 */
public final class GetAccountUseCaseFactory implements Provider {

   public GetAccountUseCaseFactory(com.zenvevel.inject.Provider<ServiceModule> repositoryProvider, com.zenvevel.inject.Provider<CoroutineScope> coroutineScopeProvider, com.zenvevel.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
      this.repositoryProvider = repositoryProvider;
      this.coroutineScopeProvider = coroutineScopeProvider;
      this.coroutineDispatcherProvider = coroutineDispatcherProvider;
   }

   @Override
   public Object get() {
      // Creates a new instance on every call, reading each provider once.
      GetAccountUseCase2 instance = new GetAccountUseCase2(this.repositoryProvider.get(), this.coroutineScopeProvider.get(), this.coroutineDispatcherProvider.get());
      return instance;
   }

   private final com.zenvevel.inject.Provider<ServiceModule> repositoryProvider;
   private final com.zenvevel.inject.Provider<CoroutineScope> coroutineScopeProvider;
   private final com.zenvevel.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider;
}
