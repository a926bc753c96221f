package com.zenvevel.account;

import com.zenvevel.account2.AnalyticsRepository;
import com.zenvevel.account2.BillingRepository;
import com.zenvevel.account2.ServiceModule;
import com.zenvevel.di.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds an UploadShotUseCase from five providers. Nothing is cached, so every get() call creates
 * a new instance.
 */
public final class GetAccountStatisticsFactory implements Provider {

   public GetAccountStatisticsFactory(com.zenvevel.inject.Provider<ServiceModule> repositoryProvider, com.zenvevel.inject.Provider<AnalyticsRepository> statisticsRepositoryProvider, com.zenvevel.inject.Provider<BillingRepository> premiumRepositoryProvider, com.zenvevel.inject.Provider<CoroutineScope> coroutineScopeProvider, com.zenvevel.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
      this.repositoryProvider = repositoryProvider;
      this.statisticsRepositoryProvider = statisticsRepositoryProvider;
      this.premiumRepositoryProvider = premiumRepositoryProvider;
      this.coroutineScopeProvider = coroutineScopeProvider;
      this.coroutineDispatcherProvider = coroutineDispatcherProvider;
   }

   @Override
   public Object get() {
      // Arguments follow the UploadShotUseCase constructor order: service module, analytics,
      // billing, scope, dispatcher. Each provider is read exactly once per call, so a scoped
      // provider decides whether instances share a dependency.
      UploadShotUseCase instance = new UploadShotUseCase(this.repositoryProvider.get(), this.statisticsRepositoryProvider.get(), this.premiumRepositoryProvider.get(), this.coroutineScopeProvider.get(), this.coroutineDispatcherProvider.get());
      return instance;
   }

   private final com.zenvevel.inject.Provider<ServiceModule> repositoryProvider;
   private final com.zenvevel.inject.Provider<AnalyticsRepository> statisticsRepositoryProvider;
   private final com.zenvevel.inject.Provider<BillingRepository> premiumRepositoryProvider;
   private final com.zenvevel.inject.Provider<CoroutineScope> coroutineScopeProvider;
   private final com.zenvevel.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider;
}
