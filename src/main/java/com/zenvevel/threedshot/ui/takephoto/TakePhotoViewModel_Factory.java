/*
 * Builds TakePhotoPresenter instances for injection. Each get takes a mapper from its provider and
 * constructs the presenter with it. It then stores a job from dispatcherProvider in the job field
 * before returning, so the object is complete only once get returns.
 */
package com.zenvevel.threedshot.ui.takephoto;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.zenvevel.state.BaseViewModel;

import kotlinx.coroutines.CompletableJob;

public final class TakePhotoViewModel_Factory implements Factory {
    private final Provider<CompletableJob> dispatcherProvider;
    private final Provider<TakePhotoActionMapper> mapperProvider;

    public TakePhotoViewModel_Factory(Provider<TakePhotoActionMapper> mapperProvider, Provider<CompletableJob> dispatcherProvider) {
        this.mapperProvider = mapperProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new TakePhotoPresenter(this.mapperProvider.get());
        viewModel.job = this.dispatcherProvider.get();
        return viewModel;
    }
}
