/*
 * A javax.inject Provider that builds a new AccountStatisticsUseCase on each get() call. It reads
 * the repository, scope and dispatcher from their own providers at that moment, not when the
 * factory is made, so how long those dependencies live is decided by their providers.
 */
package com.zenvevel.account;

import com.zenvevel.account2.ServiceModule;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AccountStatisticsUseCaseFactory implements Provider {

   public AccountStatisticsUseCaseFactory(javax.inject.Provider<ServiceModule> repositoryProvider, javax.inject.Provider<CoroutineScope> coroutineScopeProvider, javax.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
      this.repositoryProvider = repositoryProvider;
      this.coroutineScopeProvider = coroutineScopeProvider;
      this.coroutineDispatcherProvider = coroutineDispatcherProvider;
   }

   @Override
   public Object get() {
      // The providers are read in constructor-argument order; a null from any of them makes the
      // use case constructor throw before the instance exists.
      AccountStatisticsUseCase instance = new AccountStatisticsUseCase(this.repositoryProvider.get(), this.coroutineScopeProvider.get(), this.coroutineDispatcherProvider.get());
      return instance;
   }

   private final javax.inject.Provider<ServiceModule> repositoryProvider;
   private final javax.inject.Provider<CoroutineScope> coroutineScopeProvider;
   private final javax.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider;
}
