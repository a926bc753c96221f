/*
 * A javax.inject Provider that creates a new GetAccountUseCase on every get() call. It takes the
 * repository, scope and dispatcher from the injected providers each time, so the factory itself
 * holds no use case state and can be shared.
 */
package com.zenvevel.account;

import com.zenvevel.account2.ServiceModule;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class GetAccountFactory implements Provider {

   public GetAccountFactory(javax.inject.Provider<ServiceModule> repositoryProvider, javax.inject.Provider<CoroutineScope> coroutineScopeProvider, javax.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
      this.repositoryProvider = repositoryProvider;
      this.coroutineScopeProvider = coroutineScopeProvider;
      this.coroutineDispatcherProvider = coroutineDispatcherProvider;
   }

   @Override
   public Object get() {
      // Each call asks all three providers again, so a provider that returns new objects gives
      // every use case its own repository, scope or dispatcher.
      GetAccountUseCase instance = new GetAccountUseCase(this.repositoryProvider.get(), this.coroutineScopeProvider.get(), this.coroutineDispatcherProvider.get());
      return instance;
   }

   private final javax.inject.Provider<ServiceModule> repositoryProvider;
   private final javax.inject.Provider<CoroutineScope> coroutineScopeProvider;
   private final javax.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider;
}
