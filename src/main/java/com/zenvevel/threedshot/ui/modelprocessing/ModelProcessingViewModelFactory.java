/*
 * Builds ModelProcessingViewModel for Dagger. Each call to get pulls one value from all twelve
 * providers and passes eleven of them to the constructor in its parameter order. The twelfth, a
 * CompletableJob, is not a constructor argument and is assigned to the new view model's job field
 * afterwards.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.account.AccountStatisticsUseCase;
import com.zenvevel.account.GetAccountUseCase2;
import com.zenvevel.account.TokenCheckUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.zenvevel.segmentation.ImageContainerSegmentation;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.threedshot.util.uploader.FileUploader;
import com.zenvevel.usecase2.GetModelByTokenUseCase;
import com.zenvevel.usecase2.ModelBySkuUseCase;
import com.zenvevel.usecase2.ModelUpdateUseCase;
import com.zenvevel.usecase2.UploadModelUseCase;
import com.zenvevel.usecase2.ValidateModelParamsUseCase;

public final class ModelProcessingViewModelFactory implements Factory {
    private final Provider<GetAccountUseCase2> advancedSettingsUseCaseProvider;
    private final Provider<UploadModelUseCase> modelFilesUploadLinksUseCaseProvider;
    private final Provider<FileUploader> fileUploaderProvider;
    private final Provider<ValidateModelParamsUseCase> validateModelNameProvider;
    private final Provider<ModelBySkuUseCase> modelInfoUseCaseProvider;
    private final Provider<TokenCheckUseCase> verifyTokenProvider;
    private final Provider<AccountStatisticsUseCase> premiumInfoUseCaseProvider;
    private final Provider<GetModelByTokenUseCase> modelIdUseCaseProvider;
    private final Provider<ModelUpdateUseCase> deleteModelUseCaseProvider;
    private final Provider<ImageContainerSegmentation> segmentationProvider;
    private final Provider<RedirectionBlockingHandler> routerProvider;
    /**
     * Supplies a CompletableJob rather than a dispatcher; it is set on the view model after
     * construction.
     */
    private final Provider<kotlinx.coroutines.CompletableJob> dispatcherProvider;

    /**
     * Stores the providers only; nothing is resolved until get is called.
     */
    public ModelProcessingViewModelFactory(Provider<GetAccountUseCase2> advancedSettingsUseCase, Provider<UploadModelUseCase> getModelFilesUploadLinks, Provider<FileUploader> fileUploader, Provider<ValidateModelParamsUseCase> validateModelNameAndVinOrSku, Provider<ModelBySkuUseCase> getModelInfo, Provider<TokenCheckUseCase> verifyTokenAndPremium, Provider<AccountStatisticsUseCase> infoUseCase, Provider<GetModelByTokenUseCase> getModelIdUseCase, Provider<ModelUpdateUseCase> deleteModelUseCase, Provider<ImageContainerSegmentation> segmentation, Provider<RedirectionBlockingHandler> router, Provider<kotlinx.coroutines.CompletableJob> dispatcher) {
        this.advancedSettingsUseCaseProvider = advancedSettingsUseCase;
        this.modelFilesUploadLinksUseCaseProvider = getModelFilesUploadLinks;
        this.fileUploaderProvider = fileUploader;
        this.validateModelNameProvider = validateModelNameAndVinOrSku;
        this.modelInfoUseCaseProvider = getModelInfo;
        this.verifyTokenProvider = verifyTokenAndPremium;
        this.premiumInfoUseCaseProvider = infoUseCase;
        this.modelIdUseCaseProvider = getModelIdUseCase;
        this.deleteModelUseCaseProvider = deleteModelUseCase;
        this.segmentationProvider = segmentation;
        this.routerProvider = router;
        this.dispatcherProvider = dispatcher;
    }

    @Override
    public Object get() {
        // The static type is BaseViewModel so that the job field below can be assigned through it.
        BaseViewModel viewModel = new ModelProcessingViewModel(this.advancedSettingsUseCaseProvider.get(), this.modelFilesUploadLinksUseCaseProvider.get(), this.fileUploaderProvider.get(), this.validateModelNameProvider.get(), this.modelInfoUseCaseProvider.get(), this.verifyTokenProvider.get(), this.premiumInfoUseCaseProvider.get(), this.modelIdUseCaseProvider.get(), this.deleteModelUseCaseProvider.get(), this.segmentationProvider.get(), this.routerProvider.get());
        // Because the job is assigned after the constructor returns, nothing the constructor does
        // can see it; BaseViewModel must expose job as an assignable field.
        viewModel.job = this.dispatcherProvider.get();
        return viewModel;
    }
}
