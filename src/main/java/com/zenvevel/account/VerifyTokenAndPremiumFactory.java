/*
 * A javax.inject Provider that creates a new TokenCheckUseCase on each get() call. The
 * ServiceModule, coroutine scope and dispatcher are fetched from their providers at that time, so
 * nothing is cached between calls and each call yields a separate instance.
 */
package com.zenvevel.account;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class VerifyTokenAndPremiumFactory implements Provider {

   public VerifyTokenAndPremiumFactory(javax.inject.Provider<com.zenvevel.account2.ServiceModule> repositoryProvider, javax.inject.Provider<CoroutineScope> coroutineScopeProvider, javax.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
      this.repositoryProvider = repositoryProvider;
      this.coroutineScopeProvider = coroutineScopeProvider;
      this.coroutineDispatcherProvider = coroutineDispatcherProvider;
   }

   @Override
   public Object get() {
      // The three providers are read in constructor order; a null from any of them makes the use
      // case constructor throw.
      TokenCheckUseCase instance = new TokenCheckUseCase(this.repositoryProvider.get(), this.coroutineScopeProvider.get(), this.coroutineDispatcherProvider.get());
      return instance;
   }

   private final javax.inject.Provider<com.zenvevel.account2.ServiceModule> repositoryProvider;
   private final javax.inject.Provider<CoroutineScope> coroutineScopeProvider;
   private final javax.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider;
}
