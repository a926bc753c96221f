/*
 * Builds a new EditPersonalPresenter on each get() call from a router, an UpdateProfileUseCase and
 * a GetAccountUseCase, taken from their providers in that order. It then assigns a CompletableJob
 * to the base view model's job field before returning the presenter.
 */
package com.zenvevel.threedshot.ui.editpersonal;

import com.zenvevel.account.GetAccountUseCase;
import com.zenvevel.account.UpdateProfileUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.zenvevel.state.BaseViewModel;

public final class EditPersonalPresenterFactory implements Factory {
  private final Provider<PersonalNoNavigationRouter> repositoryProvider;

  private final Provider<UpdateProfileUseCase> useCaseProvider;

  private final Provider<GetAccountUseCase> settingsProvider;

  private final Provider<kotlinx.coroutines.CompletableJob> dispatcherProvider;

  public EditPersonalPresenterFactory(
      Provider<PersonalNoNavigationRouter> repositoryProvider,
      Provider<UpdateProfileUseCase> useCaseProvider, Provider<GetAccountUseCase> settingsProvider,
      Provider<kotlinx.coroutines.CompletableJob> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.settingsProvider = settingsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public Object get() {
    // Provider field names do not match the types they supply; the router from repositoryProvider
    // goes first, matching the constructor's parameter order.
    BaseViewModel instance = new EditPersonalPresenter(repositoryProvider.get(), useCaseProvider.get(), settingsProvider.get());
    // The job is assigned after construction, so the presenter's constructor cannot see it.
    instance.job = dispatcherProvider.get();
    return instance;
  }
}
