/*
 * A javax.inject Provider that creates a new PassCodeLoginUseCase on each get() call. It reads the
 * repository, scope and dispatcher from their own providers every time, so how long those
 * dependencies live is left to the providers.
 */
package com.zenvevel.account;

import com.zenvevel.account2.ServiceModule;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class VerifyFactory implements Provider {

   public VerifyFactory(javax.inject.Provider<ServiceModule> repositoryProvider, javax.inject.Provider<CoroutineScope> coroutineScopeProvider, javax.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
      this.repositoryProvider = repositoryProvider;
      this.coroutineScopeProvider = coroutineScopeProvider;
      this.coroutineDispatcherProvider = coroutineDispatcherProvider;
   }

   @Override
   public Object get() {
      // Arguments go in constructor order: repository, scope, then dispatcher. A null from any
      // provider makes the constructor throw.
      PassCodeLoginUseCase instance = new PassCodeLoginUseCase(this.repositoryProvider.get(), this.coroutineScopeProvider.get(), this.coroutineDispatcherProvider.get());
      return instance;
   }

   private final javax.inject.Provider<ServiceModule> repositoryProvider;
   private final javax.inject.Provider<CoroutineScope> coroutineScopeProvider;
   private final javax.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider;
}
