/*
 * Builds a ModelListViewModel for dependency injection. Each get() call pulls one value from each
 * of four providers, passes them to the constructor, then assigns the job field from a fifth
 * provider. The providers are fixed at construction and shared by every get() call, so whether
 * instances are reused depends on how those providers behave.
 */
package com.zenvevel.threedshot.ui.model.list;

import kotlinx.coroutines.CompletableJob;

import com.zenvevel.account.GetAccountUseCase;
import com.zenvevel.account.UploadShotUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.zenvevel.usecase2.ModelPageUseCase;


public final class ModelViewModelFactory implements Factory {
    private final Provider<ModelPageUseCase> apiServiceProvider;
    private final Provider<UploadShotUseCase> fileStorageProvider;
    private final Provider<GetAccountUseCase> imageRepositoryProvider;
    private final Provider<ModelSelectedToDirectionMapper> modelProvider;

    public ModelViewModelFactory(Provider<ModelSelectedToDirectionMapper> provider, Provider<ModelPageUseCase> provider2, Provider<GetAccountUseCase> provider3, Provider<UploadShotUseCase> provider4, Provider<CompletableJob> provider5) {
        this.modelProvider = provider;
        this.apiServiceProvider = provider2;
        this.imageRepositoryProvider = provider3;
        this.fileStorageProvider = provider4;
        this.dispatcherProvider = provider5;
    }

    private final Provider<CompletableJob> dispatcherProvider;

    @Override
    public ModelListViewModel get() {
        ModelListViewModel modelListViewModel = new ModelListViewModel(this.modelProvider.get(), this.apiServiceProvider.get(), this.imageRepositoryProvider.get(), this.fileStorageProvider.get());
        // The job is assigned after construction rather than passed in, so the constructor runs
        // before this field is filled.
        modelListViewModel.job = this.dispatcherProvider.get();
        return modelListViewModel;
    }
}
