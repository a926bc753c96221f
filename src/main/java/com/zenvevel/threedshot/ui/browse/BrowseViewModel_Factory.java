package com.zenvevel.threedshot.ui.browse;

import com.zenvevel.eb.c;
import com.zenvevel.gb.a;
import com.zenvevel.usecase2.GetModelsUseCase;
import com.zenvevel.account.UsernameLookupUseCase;

import kotlinx.coroutines.CompletableJob;

public final class BrowseViewModel_Factory implements c {

  private final a<BrowseEventMapper> routerProvider;
  private final a<GetModelsUseCase> loadModelByLinkProvider;
  private final a<UsernameLookupUseCase> checkUserExistProvider;
  private final a<CompletableJob> dispatcherProvider;

  /**
   * Builds a fresh view model on each call, pulling every dependency from its provider at that
   * moment.
   */
  @Override
  public Object get() {
    BrowseViewModel viewModel = new BrowseViewModel((BrowseEventMapper)
        routerProvider.get(), (GetModelsUseCase)loadModelByLinkProvider.get(),
            (UsernameLookupUseCase) checkUserExistProvider.get());
    // The dispatcher is set only after construction, so the constructor cannot rely on it.
    viewModel.dispatcher = (CompletableJob) dispatcherProvider.get();
    return viewModel;
  }

  public BrowseViewModel_Factory(a<BrowseEventMapper> routerProvider,
                                 a<GetModelsUseCase> loadModelByLinkProvider,
                                 a<UsernameLookupUseCase> checkUserExistProvider,
                                 a<CompletableJob> dispatcherProvider) {
    this.routerProvider = routerProvider;
    this.loadModelByLinkProvider = loadModelByLinkProvider;
    this.checkUserExistProvider = checkUserExistProvider;
    this.dispatcherProvider = dispatcherProvider;
  }
}
