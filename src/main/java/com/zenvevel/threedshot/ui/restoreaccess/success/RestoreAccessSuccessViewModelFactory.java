package com.zenvevel.threedshot.ui.restoreaccess.success;

import com.zenvevel.di.Provider;
import com.zenvevel.restoreaccess.RestoreAccessApiUseCase;
import com.zenvevel.restoreaccess.RestoreAccessUseCase;
import com.zenvevel.state.BaseViewModel;

import kotlinx.coroutines.CompletableJob;

public final class RestoreAccessSuccessViewModelFactory implements Provider {
   private final com.zenvevel.inject.Provider<RestoreAccessApiUseCase> resendEmailUseCaseProvider;
   private final com.zenvevel.inject.Provider<RestoreAccessUseCase> endSessionUseCaseProvider;
   private final com.zenvevel.inject.Provider<UnreachableCallback> routerProvider;
   private final com.zenvevel.inject.Provider<CompletableJob> coroutineScopeProvider;

   @Override
   public Object get() {
      // Each get() builds a new view model and queries every provider once.
      BaseViewModel viewModel = new RestoreAccessSuccessViewModel(this.resendEmailUseCaseProvider.get(), this.endSessionUseCaseProvider.get(), this.routerProvider.get());
      // The coroutine scope is assigned after construction, so the constructor and anything it
      // calls cannot use the job.
      viewModel.job = this.coroutineScopeProvider.get();
      return viewModel;
   }

   public RestoreAccessSuccessViewModelFactory(com.zenvevel.inject.Provider<RestoreAccessApiUseCase> resendEmailUseCaseProvider, com.zenvevel.inject.Provider<RestoreAccessUseCase> endSessionUseCaseProvider, com.zenvevel.inject.Provider<UnreachableCallback> routerProvider, com.zenvevel.inject.Provider<CompletableJob> coroutineScopeProvider) {
      this.resendEmailUseCaseProvider = resendEmailUseCaseProvider;
      this.endSessionUseCaseProvider = endSessionUseCaseProvider;
      this.routerProvider = routerProvider;
      this.coroutineScopeProvider = coroutineScopeProvider;
   }
}
