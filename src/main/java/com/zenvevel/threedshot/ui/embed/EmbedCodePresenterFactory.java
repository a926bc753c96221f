/*
 * Creates a new EmbedCodePresenter on each get() with the router from routerProvider, then sets
 * the base view model's job from dispatcherProvider.
 */
package com.zenvevel.threedshot.ui.embed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.zenvevel.state.BaseViewModel;

public final class EmbedCodePresenterFactory implements Factory {
  private final Provider<EmbedScreenMapper> routerProvider;

  private final Provider<kotlinx.coroutines.CompletableJob> dispatcherProvider;

  public EmbedCodePresenterFactory(Provider<EmbedScreenMapper> routerProvider,
      Provider<kotlinx.coroutines.CompletableJob> dispatcherProvider) {
    this.routerProvider = routerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public Object get() {
    BaseViewModel instance = new EmbedCodePresenter(routerProvider.get());
    // The job is assigned after construction, so it is unset while the constructor runs.
    instance.job = dispatcherProvider.get();
    return instance;
  }
}
