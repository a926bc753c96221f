package com.zenvevel.threedshot.ui.editmodel;

import com.zenvevel.di.InstanceProvider;
import com.zenvevel.inject.Provider;
import com.zenvevel.usecase2.ModelCreateUseCase;

import kotlinx.coroutines.CompletableJob;

/**
 * Builds an EditModelPresenter from the route mapper and ModelCreateUseCase providers. Every get()
 * returns a new presenter.
 */
public final class EditModelControllerProvider implements Provider {

    private final InstanceProvider<RotationSettingsRouteMapper> routerProvider;

    private final InstanceProvider<ModelCreateUseCase> useCaseProvider;

    private final InstanceProvider<CompletableJob> dispatcherProvider;

    public EditModelControllerProvider(InstanceProvider<RotationSettingsRouteMapper> provider, InstanceProvider<ModelCreateUseCase> provider2, InstanceProvider<CompletableJob> provider3) {
        this.routerProvider = provider;
        this.useCaseProvider = provider2;
        this.dispatcherProvider = provider3;
    }

    @Override
    public Object get() {
        EditModelPresenter editModelPresenter = new EditModelPresenter(this.routerProvider.get(), this.useCaseProvider.get());
        // job is assigned after construction, so the presenter's constructor cannot rely on it
        // being set.
        editModelPresenter.job = this.dispatcherProvider.get();
        return editModelPresenter;
    }
}
