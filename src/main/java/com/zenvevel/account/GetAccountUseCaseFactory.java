/*
 * A javax.inject Provider that creates a new GetAccountUseCase2 on every get() call. It fetches
 * the repository, scope and dispatcher from their providers each time rather than once, so each
 * instance gets whatever those providers hand out at that moment.
 */
package com.zenvevel.account;

import com.zenvevel.account2.ServiceModule;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class GetAccountUseCaseFactory implements Provider {

   public GetAccountUseCaseFactory(javax.inject.Provider<ServiceModule> repositoryProvider, javax.inject.Provider<CoroutineScope> coroutineScopeProvider, javax.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
      this.repositoryProvider = repositoryProvider;
      this.coroutineScopeProvider = coroutineScopeProvider;
      this.coroutineDispatcherProvider = coroutineDispatcherProvider;
   }

   @Override
   public Object get() {
      // A null from any provider makes the use case constructor throw its null-parameter
      // exception.
      GetAccountUseCase2 instance = new GetAccountUseCase2(this.repositoryProvider.get(), this.coroutineScopeProvider.get(), this.coroutineDispatcherProvider.get());
      return instance;
   }

   private final javax.inject.Provider<ServiceModule> repositoryProvider;
   private final javax.inject.Provider<CoroutineScope> coroutineScopeProvider;
   private final javax.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider;
}
