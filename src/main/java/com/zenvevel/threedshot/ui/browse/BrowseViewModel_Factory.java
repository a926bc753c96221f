/*
 * Builds a new BrowseViewModel on each get call from four providers. It pulls the router and both
 * use cases for the constructor, then assigns the CompletableJob to the view model's job field.
 */
package com.zenvevel.threedshot.ui.browse;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.zenvevel.usecase2.GetModelsUseCase;
import com.zenvevel.account.UsernameLookupUseCase;

import kotlinx.coroutines.CompletableJob;

public final class BrowseViewModel_Factory implements Factory {

  private final Provider<BrowseEventMapper> routerProvider;
  private final Provider<GetModelsUseCase> loadModelByLinkProvider;
  private final Provider<UsernameLookupUseCase> checkUserExistProvider;
  private final Provider<CompletableJob> dispatcherProvider;

  @Override
  public Object get() {
    BrowseViewModel viewModel = new BrowseViewModel((BrowseEventMapper)
        routerProvider.get(), (GetModelsUseCase)loadModelByLinkProvider.get(),
            (UsernameLookupUseCase) checkUserExistProvider.get());
    // job is assigned after the constructor returns, so code run by the constructor cannot see it;
    // callers receive the view model only after it is set.
    viewModel.job = (CompletableJob) dispatcherProvider.get();
    return viewModel;
  }

  public BrowseViewModel_Factory(Provider<BrowseEventMapper> routerProvider,
                                 Provider<GetModelsUseCase> loadModelByLinkProvider,
                                 Provider<UsernameLookupUseCase> checkUserExistProvider,
                                 Provider<CompletableJob> dispatcherProvider) {
    this.routerProvider = routerProvider;
    this.loadModelByLinkProvider = loadModelByLinkProvider;
    this.checkUserExistProvider = checkUserExistProvider;
    this.dispatcherProvider = dispatcherProvider;
  }
}
