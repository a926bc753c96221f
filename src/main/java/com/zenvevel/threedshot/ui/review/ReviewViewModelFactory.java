package com.zenvevel.threedshot.ui.review;

import com.zenvevel.di.Provider;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.tutor3.GetTutorInfoUseCase;
import com.zenvevel.tutor3.SetTutorInfoUseCase;
import com.zenvevel.usecase2.ModelStatusUseCase;

import kotlinx.coroutines.CompletableJob;

public final class ReviewViewModelFactory implements Provider {
   private final com.zenvevel.inject.Provider<ModelSettingsMapper> routerProvider;
   private final com.zenvevel.inject.Provider<ModelStatusUseCase> getModelPacksLinksProvider;
   private final com.zenvevel.inject.Provider<GetTutorInfoUseCase> getIsTutorPassedProvider;
   private final com.zenvevel.inject.Provider<SetTutorInfoUseCase> setIsTutorPassedProvider;
   private final com.zenvevel.inject.Provider<CompletableJob> coroutineScopeProvider;

   @Override
   public Object get() {
      // Each get() builds a new view model and queries every provider once.
      BaseViewModel viewModel = new ReviewViewModel(this.routerProvider.get(),
              this.getModelPacksLinksProvider.get(),
              this.getIsTutorPassedProvider.get(), this.setIsTutorPassedProvider.get());
      // The scope is assigned after construction, so the constructor cannot use the job.
      viewModel.job = this.coroutineScopeProvider.get();
      return viewModel;
   }

   public ReviewViewModelFactory(com.zenvevel.inject.Provider<ModelSettingsMapper> routerProvider, com.zenvevel.inject.Provider<ModelStatusUseCase> getModelPacksLinksProvider, com.zenvevel.inject.Provider<GetTutorInfoUseCase> getIsTutorPassedProvider, com.zenvevel.inject.Provider<SetTutorInfoUseCase> setIsTutorPassedProvider, com.zenvevel.inject.Provider<CompletableJob> coroutineScopeProvider) {
      this.routerProvider = routerProvider;
      this.getModelPacksLinksProvider = getModelPacksLinksProvider;
      this.getIsTutorPassedProvider = getIsTutorPassedProvider;
      this.setIsTutorPassedProvider = setIsTutorPassedProvider;
      this.coroutineScopeProvider = coroutineScopeProvider;
   }
}
