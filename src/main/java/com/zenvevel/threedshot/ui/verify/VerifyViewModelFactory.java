/*
 * Dagger factory for VerifyViewModel: each get pulls one value from every provider, passes the use
 * case, navigation mapper and resources to the constructor, then assigns the CompletableJob to the
 * view model's job field.
 */
package com.zenvevel.threedshot.ui.verify;

import android.content.res.Resources;

import com.zenvevel.account.PassCodeLoginUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.CompletableJob;

public final class VerifyViewModelFactory implements Factory<VerifyViewModel> {
  private final Provider<CompletableJob> dispatcherProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<VerifyNavigationMapper> routerProvider;

  private final Provider<PassCodeLoginUseCase> verifyProvider;

  public VerifyViewModelFactory(Provider<PassCodeLoginUseCase> verifyProvider, Provider<VerifyNavigationMapper> routerProvider, Provider<Resources> resourcesProvider, Provider<CompletableJob> dispatcherProvider) {
    this.verifyProvider = verifyProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public VerifyViewModel get() {
    VerifyViewModel verifyViewModel = new VerifyViewModel(this.verifyProvider.get(), this.routerProvider.get(), this.resourcesProvider.get());
    // The job is assigned only after construction, so it is unset while the constructor runs.
    verifyViewModel.job = this.dispatcherProvider.get();
    return verifyViewModel;
  }
}
