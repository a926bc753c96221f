/*
 * A javax.inject Provider that builds a new UploadShotUseCase on each get() call from five
 * dependencies: a ServiceModule, an AnalyticsRepository, a BillingRepository, a coroutine scope
 * and a dispatcher. Each one is fetched from its own provider at call time, so the factory keeps
 * only the providers.
 */
package com.zenvevel.account;

import com.zenvevel.account2.AnalyticsRepository;
import com.zenvevel.account2.BillingRepository;
import com.zenvevel.account2.ServiceModule;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class GetAccountStatisticsFactory implements Provider {

   public GetAccountStatisticsFactory(javax.inject.Provider<ServiceModule> repositoryProvider, javax.inject.Provider<AnalyticsRepository> statisticsRepositoryProvider, javax.inject.Provider<BillingRepository> premiumRepositoryProvider, javax.inject.Provider<CoroutineScope> coroutineScopeProvider, javax.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
      this.repositoryProvider = repositoryProvider;
      this.statisticsRepositoryProvider = statisticsRepositoryProvider;
      this.premiumRepositoryProvider = premiumRepositoryProvider;
      this.coroutineScopeProvider = coroutineScopeProvider;
      this.coroutineDispatcherProvider = coroutineDispatcherProvider;
   }

   @Override
   public Object get() {
      // The providers are read in the constructor's parameter order: repository, statistics,
      // premium, scope and dispatcher. If the constructor's order changes, this line must change
      // with it, because the two repository types are different and would not compile if swapped.
      UploadShotUseCase instance = new UploadShotUseCase(this.repositoryProvider.get(), this.statisticsRepositoryProvider.get(), this.premiumRepositoryProvider.get(), this.coroutineScopeProvider.get(), this.coroutineDispatcherProvider.get());
      return instance;
   }

   private final javax.inject.Provider<ServiceModule> repositoryProvider;
   /**
    * Supplies the AnalyticsRepository passed as the use case's second argument.
    */
   private final javax.inject.Provider<AnalyticsRepository> statisticsRepositoryProvider;
   /**
    * Supplies the BillingRepository passed as the use case's third argument.
    */
   private final javax.inject.Provider<BillingRepository> premiumRepositoryProvider;
   private final javax.inject.Provider<CoroutineScope> coroutineScopeProvider;
   private final javax.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider;
}
