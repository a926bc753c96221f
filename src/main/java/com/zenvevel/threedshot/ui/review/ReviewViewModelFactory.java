/*
 * Builds a ReviewViewModel from injected providers each time get() is called. It passes the router
 * and three use cases to the constructor, then writes the coroutine job into the base class field,
 * since the constructor does not accept it.
 */
package com.zenvevel.threedshot.ui.review;

import javax.inject.Provider;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.tutor3.GetTutorInfoUseCase;
import com.zenvevel.tutor3.SetTutorInfoUseCase;
import com.zenvevel.usecase2.ModelStatusUseCase;

import kotlinx.coroutines.CompletableJob;

public final class ReviewViewModelFactory implements Provider {
   private final javax.inject.Provider<ModelSettingsMapper> routerProvider;
   private final javax.inject.Provider<ModelStatusUseCase> getModelPacksLinksProvider;
   private final javax.inject.Provider<GetTutorInfoUseCase> getIsTutorPassedProvider;
   private final javax.inject.Provider<SetTutorInfoUseCase> setIsTutorPassedProvider;
   private final javax.inject.Provider<CompletableJob> coroutineScopeProvider;

   /**
    * Each call reads every provider again and returns a new view model, with no caching.
    */
   @Override
   public Object get() {
      BaseViewModel viewModel = new ReviewViewModel(this.routerProvider.get(),
              this.getModelPacksLinksProvider.get(),
              this.getIsTutorPassedProvider.get(), this.setIsTutorPassedProvider.get());
      // The job is set after construction, so it is not yet available while the constructor runs.
      viewModel.job = this.coroutineScopeProvider.get();
      return viewModel;
   }

   public ReviewViewModelFactory(javax.inject.Provider<ModelSettingsMapper> routerProvider, javax.inject.Provider<ModelStatusUseCase> getModelPacksLinksProvider, javax.inject.Provider<GetTutorInfoUseCase> getIsTutorPassedProvider, javax.inject.Provider<SetTutorInfoUseCase> setIsTutorPassedProvider, javax.inject.Provider<CompletableJob> coroutineScopeProvider) {
      this.routerProvider = routerProvider;
      this.getModelPacksLinksProvider = getModelPacksLinksProvider;
      this.getIsTutorPassedProvider = getIsTutorPassedProvider;
      this.setIsTutorPassedProvider = setIsTutorPassedProvider;
      this.coroutineScopeProvider = coroutineScopeProvider;
   }
}
