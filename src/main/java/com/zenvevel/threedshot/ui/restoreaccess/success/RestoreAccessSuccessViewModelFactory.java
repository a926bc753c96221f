/*
 * Builds a RestoreAccessSuccessViewModel from four injected providers each time get() is called.
 * Three providers feed the constructor. The fourth supplies the coroutine job, which is assigned
 * to the base class's job field only after construction, because the constructor has no parameter
 * for it.
 */
package com.zenvevel.threedshot.ui.restoreaccess.success;

import javax.inject.Provider;
import com.zenvevel.restoreaccess.RestoreAccessApiUseCase;
import com.zenvevel.restoreaccess.RestoreAccessUseCase;
import com.zenvevel.state.BaseViewModel;

import kotlinx.coroutines.CompletableJob;

public final class RestoreAccessSuccessViewModelFactory implements Provider {
   private final javax.inject.Provider<RestoreAccessApiUseCase> resendEmailUseCaseProvider;
   private final javax.inject.Provider<RestoreAccessUseCase> endSessionUseCaseProvider;
   private final javax.inject.Provider<UnreachableCallback> routerProvider;
   private final javax.inject.Provider<CompletableJob> coroutineScopeProvider;

   /**
    * No caching: every call reads each provider again and returns a new view model.
    */
   @Override
   public Object get() {
      BaseViewModel viewModel = new RestoreAccessSuccessViewModel(this.resendEmailUseCaseProvider.get(), this.endSessionUseCaseProvider.get(), this.routerProvider.get());
      // Must follow construction; the job is written straight into the BaseViewModel field rather
      // than passed in.
      viewModel.job = this.coroutineScopeProvider.get();
      return viewModel;
   }

   public RestoreAccessSuccessViewModelFactory(javax.inject.Provider<RestoreAccessApiUseCase> resendEmailUseCaseProvider, javax.inject.Provider<RestoreAccessUseCase> endSessionUseCaseProvider, javax.inject.Provider<UnreachableCallback> routerProvider, javax.inject.Provider<CompletableJob> coroutineScopeProvider) {
      this.resendEmailUseCaseProvider = resendEmailUseCaseProvider;
      this.endSessionUseCaseProvider = endSessionUseCaseProvider;
      this.routerProvider = routerProvider;
      this.coroutineScopeProvider = coroutineScopeProvider;
   }
}
