package com.zenvevel.account;

import com.zenvevel.di.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies TokenCheckUseCase. No instance is cached, so each get() call builds a new one.
 */
public final class VerifyTokenAndPremiumFactory implements Provider {

   public VerifyTokenAndPremiumFactory(com.zenvevel.inject.Provider<com.zenvevel.account2.ServiceModule> repositoryProvider, com.zenvevel.inject.Provider<CoroutineScope> coroutineScopeProvider, com.zenvevel.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
      this.repositoryProvider = repositoryProvider;
      this.coroutineScopeProvider = coroutineScopeProvider;
      this.coroutineDispatcherProvider = coroutineDispatcherProvider;
   }

   @Override
   public Object get() {
      // Providers are read once each, in the order service, scope, dispatcher, matching the
      // TokenCheckUseCase constructor.
      TokenCheckUseCase instance = new TokenCheckUseCase(this.repositoryProvider.get(), this.coroutineScopeProvider.get(), this.coroutineDispatcherProvider.get());
      return instance;
   }

   private final com.zenvevel.inject.Provider<com.zenvevel.account2.ServiceModule> repositoryProvider;
   private final com.zenvevel.inject.Provider<CoroutineScope> coroutineScopeProvider;
   private final com.zenvevel.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider;
}
