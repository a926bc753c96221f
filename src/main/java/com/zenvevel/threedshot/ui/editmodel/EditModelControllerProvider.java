/*
 * Assembles a fresh EditModelPresenter on each get call from a RotationSettingsRouteMapper and a
 * ModelCreateUseCase, each drawn from its own provider. The CompletableJob from the third provider
 * is then written into the presenter's job field, so the job is only available once construction
 * has finished.
 */
package com.zenvevel.threedshot.ui.editmodel;

import javax.inject.Provider;
import javax.inject.Provider;
import com.zenvevel.usecase2.ModelCreateUseCase;

import kotlinx.coroutines.CompletableJob;

public final class EditModelControllerProvider implements Provider {

    private final Provider<RotationSettingsRouteMapper> routerProvider;

    private final Provider<ModelCreateUseCase> useCaseProvider;

    private final Provider<CompletableJob> dispatcherProvider;

    public EditModelControllerProvider(Provider<RotationSettingsRouteMapper> provider, Provider<ModelCreateUseCase> provider2, Provider<CompletableJob> provider3) {
        this.routerProvider = provider;
        this.useCaseProvider = provider2;
        this.dispatcherProvider = provider3;
    }

    @Override
    public Object get() {
        EditModelPresenter editModelPresenter = new EditModelPresenter(this.routerProvider.get(), this.useCaseProvider.get());
        editModelPresenter.job = this.dispatcherProvider.get();
        return editModelPresenter;
    }
}
