package com.zenvevel.account;

import com.zenvevel.account2.ServiceModule;
import com.zenvevel.di.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies AccountStatisticsUseCase. Each get() call constructs a fresh instance with no caching.
 */
public final class AccountStatisticsUseCaseFactory implements Provider {

   public AccountStatisticsUseCaseFactory(com.zenvevel.inject.Provider<ServiceModule> repositoryProvider, com.zenvevel.inject.Provider<CoroutineScope> coroutineScopeProvider, com.zenvevel.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
      this.repositoryProvider = repositoryProvider;
      this.coroutineScopeProvider = coroutineScopeProvider;
      this.coroutineDispatcherProvider = coroutineDispatcherProvider;
   }

   @Override
   public Object get() {
      // The first provider feeds accountRepository, which must resolve to a ServiceModuleImpl for
      // performSuspend to succeed.
      AccountStatisticsUseCase instance = new AccountStatisticsUseCase(this.repositoryProvider.get(), this.coroutineScopeProvider.get(), this.coroutineDispatcherProvider.get());
      return instance;
   }

   private final com.zenvevel.inject.Provider<ServiceModule> repositoryProvider;
   private final com.zenvevel.inject.Provider<CoroutineScope> coroutineScopeProvider;
   private final com.zenvevel.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider;
}
