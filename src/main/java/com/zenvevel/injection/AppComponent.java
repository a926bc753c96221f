package com.zenvevel.injection;

import android.content.Context;
import android.content.res.Resources;

import com.zenvevel.api.AuthApi;
import com.zenvevel.api.AuthApi_Factory;
import com.zenvevel.api.RestoreAccessApi;
import com.zenvevel.api.RestoreAccessApi_Factory;
import com.zenvevel.auth.CheckSessionUseCase;
import com.zenvevel.auth.CheckSessionUseCase_Factory;
import com.zenvevel.signup3.LoadSignUpDetailsUseCase;
import com.zenvevel.auth.LoadSignUpDetailsUseCase_Factory;
import com.zenvevel.auth.LogInUseCase;
import com.zenvevel.auth.LogInUseCase_Factory;
import com.zenvevel.signup3.RequestConfirmationUseCase;
import com.zenvevel.auth.RequestConfirmationUseCase_Factory;
import com.zenvevel.signup3.SaveSignUpDetailsUseCase;
import com.zenvevel.auth.SaveSignUpDetailsUseCase_Factory;
import com.zenvevel.signup3.SignUpUseCase;
import com.zenvevel.auth.SignUpUseCase_Factory;
import com.zenvevel.signup3.ValidateSignUpUseCase;
import com.zenvevel.auth.ValidateSignUpUseCase_Factory;
import com.zenvevel.avatar.UploadAvatarUseCase;
import com.zenvevel.avatar.UploadAvatarUseCase_Factory;
import com.zenvevel.background.GetBackgroundUseCase;
import com.zenvevel.background.GetBackgroundUseCase_Factory;
import com.zenvevel.background.SetBackgroundUseCase;
import com.zenvevel.background.SetBackgroundUseCase_Factory;
import com.zenvevel.capture.CaptureRouter_Factory;
import com.zenvevel.expandreview.ExpandStateStore;
import com.zenvevel.locale.LocaleStore;
import com.zenvevel.model.CreateModelUseCase;
import com.zenvevel.model.CreateModelUseCase_Factory;
import com.zenvevel.model.GetEmbedCodeUseCase;
import com.zenvevel.model.GetEmbedCodeUseCase_Factory;
import com.zenvevel.model.GetModelStatisticsUseCase;
import com.zenvevel.model.GetModelStatisticsUseCase_Factory;
import com.zenvevel.model.GetModelUseCase;
import com.zenvevel.model.GetModelUseCase_Factory;
import com.zenvevel.usecase2.GetModelsUseCase;
import com.zenvevel.model.GetModelsUseCase_Factory;
import com.zenvevel.model.GetPublicModelsUseCase;
import com.zenvevel.model.GetPublicModelsUseCase_Factory;
import com.zenvevel.model.PrepareImagesUseCase;
import com.zenvevel.model.PrepareImagesUseCase_Factory;
import com.zenvevel.model.ProcessModelUseCase;
import com.zenvevel.model.ProcessModelUseCase_Factory;
import com.zenvevel.model.SaveModelSettingsUseCase;
import com.zenvevel.model.SaveModelSettingsUseCase_Factory;
import com.zenvevel.model.UpdateModelUseCase;
import com.zenvevel.model.UpdateModelUseCase_Factory;
import com.zenvevel.model.UploadModelFilesUseCase;
import com.zenvevel.model.UploadModelFilesUseCase_Factory;
import com.zenvevel.module.ExpandStateStoreProvider;
import com.zenvevel.providers.ImageSegmentationProvider;
import com.zenvevel.providers.JobProvider;
import com.zenvevel.module.LocaleStoreProvider;
import com.zenvevel.providers.MainDispatcherProvider;
import com.zenvevel.module.PhotoStorageProvider;
import com.zenvevel.providers.ResourcesProvider;
import com.zenvevel.module.TutorialPreferencesProvider;
import com.zenvevel.providers.ViewerProvider;
import com.zenvevel.module.WorkDispatcherProvider;
import com.zenvevel.network.ApiClient;
import com.zenvevel.network.ApiClientImpl;
import com.zenvevel.network.ApiClientImpl_Factory;
import com.zenvevel.photos.PhotoStorage;
import com.zenvevel.prefs.TutorialPreferences;
import com.zenvevel.repository.ModelRepository;
import com.zenvevel.repository.ModelRepository_Factory;
import com.zenvevel.repository.QuotaRepository;
import com.zenvevel.repository.QuotaRepository_Factory;
import com.zenvevel.repository.StatsRepository;
import com.zenvevel.repository.StatsRepository_Factory;
import com.zenvevel.repository.UploadRepository;
import com.zenvevel.repository.UploadRepository_Factory;
import com.zenvevel.repository.UserRepository;
import com.zenvevel.repository.UserRepositoryImpl;
import com.zenvevel.repository.UserRepositoryImpl_Factory;
import com.zenvevel.restore.ConfirmRestoreUseCase;
import com.zenvevel.restore.ConfirmRestoreUseCase_Factory;
import com.zenvevel.restore.ResendRestoreEmailUseCase;
import com.zenvevel.restore.ResendRestoreEmailUseCase_Factory;
import com.zenvevel.restoreaccess.RestoreAccessUseCase;
import com.zenvevel.restore.RestoreAccessUseCase_Factory;
import com.zenvevel.reviewstate.SetShouldExpandReviewUseCase;
import com.zenvevel.reviewstate.SetShouldExpandReviewUseCase_Factory;
import com.zenvevel.reviewstate.ShouldExpandReviewUseCase;
import com.zenvevel.reviewstate.ShouldExpandReviewUseCase_Factory;
import com.zenvevel.segmentation.ImageContainerSegmentation;
import com.zenvevel.sensor.OrientationSensorListener;
import com.zenvevel.sensor.OrientationSensorListener_Factory;
import com.zenvevel.share.ShareModelUseCase;
import com.zenvevel.share.ShareModelUseCase_Factory;
import com.zenvevel.threedshot.App;
import com.zenvevel.threedshot.ui.account.AccountFragment;
import com.zenvevel.threedshot.ui.account.AccountNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.account.AccountViewModel;
import com.zenvevel.threedshot.ui.account.AccountViewModel_Factory;
import com.zenvevel.threedshot.ui.advancedsettings.AdvancedSettingsFragment;
import com.zenvevel.threedshot.ui.advancedsettings.AdvancedSettingsNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.advancedsettings.AdvancedSettingsViewModel;
import com.zenvevel.threedshot.ui.advancedsettings.AdvancedSettingsViewModel_Factory;
import com.zenvevel.threedshot.ui.browse.BrowseFragment;
import com.zenvevel.threedshot.ui.browse.BrowseNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.browse.BrowseViewModel;
import com.zenvevel.threedshot.ui.browse.BrowseViewModel_Factory;
import com.zenvevel.threedshot.ui.capturing.CapturingFragment;
import com.zenvevel.threedshot.ui.capturing.CapturingNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.capturing.CapturingViewModel;
import com.zenvevel.threedshot.ui.capturing.CapturingViewModel_Factory;
import com.zenvevel.threedshot.ui.capturing.horizontal.HorizontalCapturingFragment;
import com.zenvevel.threedshot.ui.capturing.horizontal.HorizontalCapturingViewModel;
import com.zenvevel.threedshot.ui.capturing.horizontal.HorizontalCapturingViewModel_Factory;
import com.zenvevel.threedshot.ui.capturing.panorama.PanoramaCapturingFragment;
import com.zenvevel.threedshot.ui.capturing.panorama.PanoramaCapturingViewModel;
import com.zenvevel.threedshot.ui.capturing.panorama.PanoramaCapturingViewModel_Factory;
import com.zenvevel.threedshot.ui.changelocale.ChangeLocaleFragment;
import com.zenvevel.threedshot.ui.changelocale.ChangeLocaleNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.changelocale.ChangeLocaleViewModel;
import com.zenvevel.threedshot.ui.changelocale.ChangeLocaleViewModel_Factory;
import com.zenvevel.threedshot.ui.changepassword.ChangePasswordFragment;
import com.zenvevel.threedshot.ui.changepassword.ChangePasswordNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.changepassword.ChangePasswordViewModel;
import com.zenvevel.threedshot.ui.changepassword.ChangePasswordViewModel_Factory;
import com.zenvevel.threedshot.ui.cropcover.CropCoverFragment;
import com.zenvevel.threedshot.ui.cropcover.CropCoverNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.cropcover.CropCoverViewModel;
import com.zenvevel.threedshot.ui.cropcover.CropCoverViewModel_Factory;
import com.zenvevel.threedshot.ui.cropimage.CropImageFragment;
import com.zenvevel.threedshot.ui.cropimage.CropImageNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.cropimage.CropImageViewModel;
import com.zenvevel.threedshot.ui.cropimage.CropImageViewModel_Factory;
import com.zenvevel.threedshot.ui.editmodel.EditModelFragment;
import com.zenvevel.threedshot.ui.editmodel.EditModelNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.editmodel.EditModelViewModel;
import com.zenvevel.threedshot.ui.editmodel.EditModelViewModel_Factory;
import com.zenvevel.threedshot.ui.editmodel.rotation.EditModelRotationModeFragment;
import com.zenvevel.threedshot.ui.editmodel.rotation.EditModelRotationModeNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.editmodel.rotation.EditModelRotationModeViewModel;
import com.zenvevel.threedshot.ui.editmodel.rotation.EditModelRotationModeViewModel_Factory;
import com.zenvevel.threedshot.ui.editpersonal.EditPersonalInfoFragment;
import com.zenvevel.threedshot.ui.editpersonal.EditPersonalInfoNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.editpersonal.EditPersonalInfoViewModel;
import com.zenvevel.threedshot.ui.editpersonal.EditPersonalInfoViewModel_Factory;
import com.zenvevel.threedshot.ui.embed.EmbedCodeFragment;
import com.zenvevel.threedshot.ui.embed.EmbedCodeNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.embed.EmbedCodeViewModel;
import com.zenvevel.threedshot.ui.embed.EmbedCodeViewModel_Factory;
import com.zenvevel.threedshot.ui.embed.autorotation.AutorotationParamsFragment;
import com.zenvevel.threedshot.ui.embed.autorotation.AutorotationParamsNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.embed.autorotation.AutorotationParamsViewModel;
import com.zenvevel.threedshot.ui.embed.autorotation.AutorotationParamsViewModel_Factory;
import com.zenvevel.threedshot.ui.embed.url.ProductUrlFragment;
import com.zenvevel.threedshot.ui.embed.url.ProductUrlNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.embed.url.ProductUrlViewModel;
import com.zenvevel.threedshot.ui.embed.url.ProductUrlViewModel_Factory;
import com.zenvevel.threedshot.ui.home.HomeFragment;
import com.zenvevel.threedshot.ui.home.HomeNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.home.HomeViewModel;
import com.zenvevel.threedshot.ui.home.HomeViewModel_Factory;
import com.zenvevel.threedshot.ui.login.LogInFragment;
import com.zenvevel.threedshot.ui.login.LogInNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.login.LogInViewModel;
import com.zenvevel.threedshot.ui.login.LogInViewModel_Factory;
import com.zenvevel.threedshot.ui.model.list.ModelListFragment;
import com.zenvevel.threedshot.ui.model.list.ModelListNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.model.list.ModelListViewModel;
import com.zenvevel.threedshot.ui.model.list.ModelListViewModel_Factory;
import com.zenvevel.threedshot.ui.model.screen.ModelFragment;
import com.zenvevel.threedshot.ui.model.screen.ModelNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.model.screen.ModelViewModel;
import com.zenvevel.threedshot.ui.model.screen.ModelViewModel_Factory;
import com.zenvevel.threedshot.ui.model.search.SearchModelListFragment;
import com.zenvevel.threedshot.ui.model.search.SearchModelListNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.model.search.SearchModelListViewModel;
import com.zenvevel.threedshot.ui.model.search.SearchModelListViewModel_Factory;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingFragment;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingViewModel;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingViewModel_Factory;
import com.zenvevel.threedshot.ui.privacypolicy.PrivacyPolicyFragment;
import com.zenvevel.threedshot.ui.privacypolicy.PrivacyPolicyNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.privacypolicy.PrivacyPolicyViewModel;
import com.zenvevel.threedshot.ui.privacypolicy.PrivacyPolicyViewModel_Factory;
import com.zenvevel.threedshot.ui.restoreaccess.RestoreAccessFragment;
import com.zenvevel.threedshot.ui.restoreaccess.RestoreAccessNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.restoreaccess.RestoreAccessViewModel;
import com.zenvevel.threedshot.ui.restoreaccess.RestoreAccessViewModel_Factory;
import com.zenvevel.threedshot.ui.restoreaccess.success.RestoreAccessSuccessFragment;
import com.zenvevel.threedshot.ui.restoreaccess.success.RestoreAccessSuccessNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.restoreaccess.success.RestoreAccessSuccessViewModel;
import com.zenvevel.threedshot.ui.restoreaccess.success.RestoreAccessSuccessViewModel_Factory;
import com.zenvevel.threedshot.ui.review.ReviewFragment;
import com.zenvevel.threedshot.ui.review.ReviewNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.review.ReviewViewModel;
import com.zenvevel.threedshot.ui.review.ReviewViewModel_Factory;
import com.zenvevel.threedshot.ui.review.backgroundsettings.ReviewSettingsFragment;
import com.zenvevel.threedshot.ui.review.backgroundsettings.ReviewSettingsNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.review.backgroundsettings.ReviewSettingsViewModel;
import com.zenvevel.threedshot.ui.review.backgroundsettings.ReviewSettingsViewModel_Factory;
import com.zenvevel.threedshot.ui.signup.SignUpFragment;
import com.zenvevel.threedshot.ui.signup.SignUpNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.signup.SignUpViewModel;
import com.zenvevel.threedshot.ui.signup.SignUpViewModel_Factory;
import com.zenvevel.threedshot.ui.signup.details.SignUpDetailsFragment;
import com.zenvevel.threedshot.ui.signup.details.SignUpDetailsNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.signup.details.SignUpDetailsViewModel;
import com.zenvevel.threedshot.ui.signup.details.SignUpDetailsViewModel_Factory;
import com.zenvevel.threedshot.ui.signup.success.SignUpSuccessFragment;
import com.zenvevel.threedshot.ui.signup.success.SignUpSuccessNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.signup.success.SignUpSuccessViewModel;
import com.zenvevel.threedshot.ui.signup.success.SignUpSuccessViewModel_Factory;
import com.zenvevel.threedshot.ui.takephoto.TakePhotoFragment;
import com.zenvevel.threedshot.ui.takephoto.TakePhotoNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.takephoto.TakePhotoViewModel;
import com.zenvevel.threedshot.ui.takephoto.TakePhotoViewModel_Factory;
import com.zenvevel.threedshot.ui.verify.VerifyFragment;
import com.zenvevel.threedshot.ui.verify.VerifyNavigationMapper_Factory;
import com.zenvevel.threedshot.ui.verify.VerifyViewModel;
import com.zenvevel.threedshot.ui.verify.VerifyViewModel_Factory;
import com.zenvevel.threedshot.util.uploader.FileUploader;
import com.zenvevel.threedshot.util.uploader.FileUploader_Factory;
import com.zenvevel.tutorial.GetTutorialShownUseCase;
import com.zenvevel.tutorial.GetTutorialShownUseCase_Factory;
import com.zenvevel.tutorial.SetTutorialShownUseCase;
import com.zenvevel.tutorial.SetTutorialShownUseCase_Factory;
import com.zenvevel.account.ChangePasswordUseCase;
import com.zenvevel.user.ChangePasswordUseCase_Factory;
import com.zenvevel.user.GetAdvancedSettingsUseCase;
import com.zenvevel.user.GetAdvancedSettingsUseCase_Factory;
import com.zenvevel.user.GetQualitySettingsUseCase;
import com.zenvevel.user.GetQualitySettingsUseCase_Factory;
import com.zenvevel.user.GetSearchHistoryUseCase;
import com.zenvevel.user.GetSearchHistoryUseCase_Factory;
import com.zenvevel.user.GetUserQuotaUseCase;
import com.zenvevel.user.GetUserQuotaUseCase_Factory;
import com.zenvevel.user.GetUserUseCase;
import com.zenvevel.user.GetUserUseCase_Factory;
import com.zenvevel.user.IsUserLoggedInUseCase;
import com.zenvevel.user.IsUserLoggedInUseCase_Factory;
import com.zenvevel.user.ResetAdvancedSettingsUseCase;
import com.zenvevel.user.ResetAdvancedSettingsUseCase_Factory;
import com.zenvevel.user.SaveAdvancedSettingsUseCase;
import com.zenvevel.user.SaveAdvancedSettingsUseCase_Factory;
import com.zenvevel.user.SaveUserUseCase;
import com.zenvevel.user.SaveUserUseCase_Factory;
import com.zenvevel.account.UpdateUserUseCase;
import com.zenvevel.user.UpdateUserUseCase_Factory;
import com.zenvevel.user.VerifyUserUseCase;
import com.zenvevel.user.VerifyUserUseCase_Factory;
import com.zenvevel.viewer.Viewer;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Application-level component that holds one provider per dependency and builds two lookup tables
 * from them: view model class to view model provider, and fragment class to fragment injector.
 * Every field is set exactly once, either at declaration or in the constructor, and is never
 * reassigned afterwards.
 */
public final class AppComponent implements dagger.android.AndroidInjector {
    /**
     * These injector providers are created by field initializers, which Java runs before the
     * constructor body. They receive `this` while every provider field below is still null, so
     * none of them may read a component field from its own constructor.
     */
    private javax.inject.Provider<?> logInFragmentInjector = new FragmentInjectorProvider(this);
    private javax.inject.Provider<?> verifyFragmentInjector = new FragmentInjectorProvider(this);
    private javax.inject.Provider<?> restoreAccessFragmentInjector = new RestoreAccessFactoryProvider(this);
    private javax.inject.Provider<?> restoreAccessSuccessFragmentInjector = new RestoreAccessSuccessFactoryProvider(this);
    private javax.inject.Provider<?> signUpDetailsFragmentInjector = new SignUpDetailsFactoryProvider(this);
    private javax.inject.Provider<?> signUpFragmentInjector = new SignUpFactoryProvider(this);
    private javax.inject.Provider<?> signUpSuccessFragmentInjector = new SignUpSuccessFactoryProvider(this);
    private javax.inject.Provider<?> accountFragmentInjector = new AccountFactoryProvider(this);
    private javax.inject.Provider<?> browseFragmentInjector = new BrowseFactoryProvider(this);
    private javax.inject.Provider<?> homeFragmentInjector = new HomeFactoryProvider(this);
    private javax.inject.Provider<?> modelListFragmentInjector = new ModelListFactoryProvider(this);
    private javax.inject.Provider<?> modelFragmentInjector = new ModelFactoryProvider(this);
    private javax.inject.Provider<?> searchModelListFragmentInjector = new SearchModelListFactoryProvider(this);
    private javax.inject.Provider<?> privacyPolicyFragmentInjector = new PrivacyPolicyFactoryProvider(this);
    private javax.inject.Provider<?> capturingFragmentInjector = new CapturingFactoryProvider(this);
    private javax.inject.Provider<?> changePasswordFragmentInjector = new ChangePasswordFactoryProvider(this);
    private javax.inject.Provider<?> editPersonalInfoFragmentInjector = new EditPersonalInfoFactoryProvider(this);
    private javax.inject.Provider<?> cropImageFragmentInjector = () -> new CropImageInjectorFactory(this, null);
    private javax.inject.Provider<?> takePhotoFragmentInjector = new FragmentInjectorProvider(this);
    private javax.inject.Provider<?> advancedSettingsFragmentInjector = new FragmentInjectorProvider(this);
    private javax.inject.Provider<?> modelProcessingFragmentInjector = new FragmentInjectorProvider(this);
    private javax.inject.Provider<?> horizontalCapturingFragmentInjector = new FragmentInjectorProvider(this);
    private javax.inject.Provider<?> panoramaCapturingFragmentInjector = new FragmentInjectorProvider(this);
    private javax.inject.Provider<?> changeLocaleFragmentInjector = new FragmentInjectorProvider(this);
    private javax.inject.Provider<?> embedCodeFragmentInjector = () -> new EmbedCodeInjectorFactory(this, null);
    private javax.inject.Provider<?> autorotationParamsFragmentInjector = new FragmentInjectorProvider(this);
    private javax.inject.Provider<?> productUrlFragmentInjector = () -> new ProductUrlInjectorFactory(this, null);
    private javax.inject.Provider<?> editModelFragmentInjector = () -> new EditModelFragmentInjectorFactory(this, null);
    private javax.inject.Provider<?> editModelRotationModeFragmentInjector = () -> new EditModelRotationModeInjectorFactory(this, null);
    private javax.inject.Provider<?> cropCoverFragmentInjector = () -> (dagger.android.AndroidInjector.Factory<CropCoverFragment>) fragment -> new CropCoverInjector(this, fragment);
    private javax.inject.Provider<?> reviewFragmentInjector = () -> new ReviewInjectorFactory(this, null);
    private javax.inject.Provider<?> reviewSettingsFragmentInjector = new ReviewSettingsFactoryProvider(this);
    /**
     * Provider fields start as null and are filled in by the constructor in dependency order.
     * Reading one before the constructor has finished returns null.
     */
    private javax.inject.Provider<Context> context;
    private javax.inject.Provider<ApiClientImpl> apiClientImplProvider;
    private javax.inject.Provider<ApiClient> apiClientProvider;
    private javax.inject.Provider<UserRepositoryImpl> userRepositoryImplProvider;
    private javax.inject.Provider<UserRepository> userRepositoryProvider;
    /**
     * The work and main dispatchers are shared by nearly every use case below, so each use case
     * receives the same two provider objects.
     */
    private javax.inject.Provider<kotlinx.coroutines.CoroutineScope> workDispatcherProvider;
    private javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> mainDispatcherProvider;
    private javax.inject.Provider<SaveUserUseCase> saveUserUseCaseProvider;
    private javax.inject.Provider<TutorialPreferences> tutorialPreferencesProvider;
    private javax.inject.Provider<GetTutorialShownUseCase> getTutorialShownUseCaseProvider;
    /**
     * Paired fields such as this one and authApiProvider hold the raw factory and the result of
     * passing it through DoubleCheck.provider. In this class, consumers only ever receive the
     * second field of each pair; the first is read only to build it.
     */
    private javax.inject.Provider<AuthApi> authApiFactoryProvider;
    private javax.inject.Provider<AuthApi> authApiProvider;
    private javax.inject.Provider<LogInUseCase> logInUseCaseProvider;
    private javax.inject.Provider<LocaleStore> localeStoreProvider;
    private javax.inject.Provider<SetTutorialShownUseCase> setTutorialShownUseCaseProvider;
    private javax.inject.Provider<CheckSessionUseCase> checkSessionUseCaseProvider;
    /**
     * A single job provider object is handed to every view model factory in this component.
     */
    private javax.inject.Provider<kotlinx.coroutines.CompletableJob> jobProvider;
    private javax.inject.Provider<LogInViewModel> logInViewModelProvider;
    private javax.inject.Provider<VerifyUserUseCase> verifyUserUseCaseProvider;
    private javax.inject.Provider<Resources> resourcesProvider;
    private javax.inject.Provider<VerifyViewModel> verifyViewModelProvider;
    private javax.inject.Provider<RestoreAccessApi> restoreAccessApiFactoryProvider;
    private javax.inject.Provider<RestoreAccessApi> restoreAccessApiProvider;
    private javax.inject.Provider<RestoreAccessUseCase> restoreAccessUseCaseProvider;
    private javax.inject.Provider<RestoreAccessViewModel> restoreAccessViewModelProvider;
    private javax.inject.Provider<ResendRestoreEmailUseCase> resendRestoreEmailUseCaseProvider;
    private javax.inject.Provider<ConfirmRestoreUseCase> confirmRestoreUseCaseProvider;
    private javax.inject.Provider<RestoreAccessSuccessViewModel> restoreAccessSuccessViewModelProvider;
    private javax.inject.Provider<LoadSignUpDetailsUseCase> loadSignUpDetailsUseCaseProvider;
    private javax.inject.Provider<ValidateSignUpUseCase> validateSignUpUseCaseProvider;
    private javax.inject.Provider<SaveSignUpDetailsUseCase> saveSignUpDetailsUseCaseProvider;
    private javax.inject.Provider<SignUpDetailsViewModel> signUpDetailsViewModelProvider;
    private javax.inject.Provider<SignUpUseCase> signUpUseCaseProvider;
    private javax.inject.Provider<RequestConfirmationUseCase> requestConfirmationUseCaseProvider;
    private javax.inject.Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;
    private javax.inject.Provider<SignUpViewModel> signUpViewModelProvider;
    private javax.inject.Provider<SignUpSuccessViewModel> signUpSuccessViewModelProvider;
    private javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider;
    private javax.inject.Provider<UpdateUserUseCase> updateUserUseCaseProvider;
    private javax.inject.Provider<UploadRepository> uploadRepositoryFactoryProvider;
    private javax.inject.Provider<UploadRepository> uploadRepositoryProvider;
    private javax.inject.Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider;
    private javax.inject.Provider<FileUploader> fileUploaderProvider;
    private javax.inject.Provider<ModelRepository> modelRepositoryFactoryProvider;
    private javax.inject.Provider<ModelRepository> modelRepositoryProvider;
    private javax.inject.Provider<GetModelStatisticsUseCase> getModelStatisticsUseCaseProvider;
    private javax.inject.Provider<AccountViewModel> accountViewModelProvider;
    private javax.inject.Provider<GetPublicModelsUseCase> getPublicModelsUseCaseProvider;
    private javax.inject.Provider<BrowseViewModel> browseViewModelProvider;
    private javax.inject.Provider<HomeViewModel> homeViewModelProvider;
    private javax.inject.Provider<GetModelsUseCase> getModelsUseCaseProvider;
    private javax.inject.Provider<StatsRepository> statsRepositoryFactoryProvider;
    private javax.inject.Provider<StatsRepository> statsRepositoryProvider;
    private javax.inject.Provider<QuotaRepository> quotaRepositoryFactoryProvider;
    private javax.inject.Provider<QuotaRepository> quotaRepositoryProvider;
    private javax.inject.Provider<GetUserQuotaUseCase> getUserQuotaUseCaseProvider;
    private javax.inject.Provider<ModelListViewModel> modelListViewModelProvider;
    private javax.inject.Provider<GetEmbedCodeUseCase> getEmbedCodeUseCaseProvider;
    private javax.inject.Provider<GetModelUseCase> getModelUseCaseProvider;
    private javax.inject.Provider<UpdateModelUseCase> updateModelUseCaseProvider;
    private javax.inject.Provider<Viewer> viewerProvider;
    private javax.inject.Provider<ExpandStateStore> expandStateStoreProvider;
    private javax.inject.Provider<ShouldExpandReviewUseCase> shouldExpandReviewUseCaseProvider;
    private javax.inject.Provider<SetShouldExpandReviewUseCase> setShouldExpandReviewUseCaseProvider;
    private javax.inject.Provider<ShareModelUseCase> shareModelUseCaseProvider;
    private javax.inject.Provider<ModelViewModel> modelViewModelProvider;
    private javax.inject.Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;
    private javax.inject.Provider<SearchModelListViewModel> searchModelListViewModelProvider;
    private javax.inject.Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;
    private javax.inject.Provider<CapturingViewModel> capturingViewModelProvider;
    private javax.inject.Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;
    private javax.inject.Provider<ChangePasswordViewModel> changePasswordViewModelProvider;
    private javax.inject.Provider<EditPersonalInfoViewModel> editPersonalInfoViewModelProvider;
    private javax.inject.Provider<CropImageViewModel> cropImageViewModelProvider;
    private javax.inject.Provider<TakePhotoViewModel> takePhotoViewModelProvider;
    private javax.inject.Provider<GetAdvancedSettingsUseCase> getAdvancedSettingsUseCaseProvider;
    private javax.inject.Provider<GetQualitySettingsUseCase> getQualitySettingsUseCaseProvider;
    private javax.inject.Provider<ResetAdvancedSettingsUseCase> resetAdvancedSettingsUseCaseProvider;
    private javax.inject.Provider<SaveAdvancedSettingsUseCase> saveAdvancedSettingsUseCaseProvider;
    private javax.inject.Provider<AdvancedSettingsViewModel> advancedSettingsViewModelProvider;
    private javax.inject.Provider<UploadModelFilesUseCase> uploadModelFilesUseCaseProvider;
    private javax.inject.Provider<PrepareImagesUseCase> prepareImagesUseCaseProvider;
    private javax.inject.Provider<CreateModelUseCase> createModelUseCaseProvider;
    private javax.inject.Provider<ProcessModelUseCase> processModelUseCaseProvider;
    private javax.inject.Provider<ImageContainerSegmentation> imageContainerSegmentationProvider;
    private javax.inject.Provider<ModelProcessingViewModel> modelProcessingViewModelProvider;
    private javax.inject.Provider<OrientationSensorListener> orientationSensorListenerProvider;
    private javax.inject.Provider<PhotoStorage> photoStorageProvider;
    private javax.inject.Provider<HorizontalCapturingViewModel> horizontalCapturingViewModelProvider;
    private javax.inject.Provider<PanoramaCapturingViewModel> panoramaCapturingViewModelProvider;
    private javax.inject.Provider<ChangeLocaleViewModel> changeLocaleViewModelProvider;
    private javax.inject.Provider<EmbedCodeViewModel> embedCodeViewModelProvider;
    private javax.inject.Provider<AutorotationParamsViewModel> autorotationParamsViewModelProvider;
    private javax.inject.Provider<ProductUrlViewModel> productUrlViewModelProvider;
    private javax.inject.Provider<SaveModelSettingsUseCase> saveModelSettingsUseCaseProvider;
    private javax.inject.Provider<EditModelViewModel> editModelViewModelProvider;
    private javax.inject.Provider<EditModelRotationModeViewModel> editModelRotationModeViewModelProvider;
    private javax.inject.Provider<CropCoverViewModel> cropCoverViewModelProvider;
    private javax.inject.Provider<GetBackgroundUseCase> getBackgroundUseCaseProvider;
    private javax.inject.Provider<SetBackgroundUseCase> setBackgroundUseCaseProvider;
    private javax.inject.Provider<ReviewViewModel> reviewViewModelProvider;
    private javax.inject.Provider<ReviewSettingsViewModel> reviewSettingsViewModelProvider;

    // The second parameter is not used; it only marks this constructor's callers.
    AppComponent(Context context, LogInFragmentBuilderProvider marker) {
        // Every later step uses this.context, the value returned here, rather than the raw
        // constructor argument. That argument is read only on this line.
        this.context = dagger.internal.InstanceFactory.create(context);
        // Order matters from here on. Each factory captures the provider references it is given at
        // construction time, so a provider must be assigned before it is passed. Passing a field
        // that is still null would leave a factory holding null, with no error at this point.
        apiClientImplProvider = new ApiClientImpl_Factory(this.context);
        apiClientProvider = dagger.internal.DoubleCheck.provider(apiClientImplProvider);
        // The user repository depends on the API client, so it must come after apiClientProvider.
        // Almost every use case that touches the user takes userRepositoryProvider, not the
        // implementation provider.
        userRepositoryImplProvider = new UserRepositoryImpl_Factory(this.context, apiClientProvider);
        userRepositoryProvider = dagger.internal.DoubleCheck.provider(userRepositoryImplProvider);
        workDispatcherProvider = dagger.internal.DoubleCheck.provider(WorkDispatcherProvider.create());
        mainDispatcherProvider = dagger.internal.DoubleCheck.provider(MainDispatcherProvider.create());
        // Use case factories take their repository or API first and the two dispatchers after it.
        // The exceptions are the tutorial, expand-review and background use cases, which take the
        // dispatchers first and their store last.
        saveUserUseCaseProvider = new SaveUserUseCase_Factory(userRepositoryProvider, workDispatcherProvider, mainDispatcherProvider);
        tutorialPreferencesProvider = dagger.internal.DoubleCheck.provider(new TutorialPreferencesProvider(this.context));
        getTutorialShownUseCaseProvider = new GetTutorialShownUseCase_Factory(workDispatcherProvider, mainDispatcherProvider, tutorialPreferencesProvider);
        // AuthApi is built on the shared API client. Log-in, session check and every sign-up use
        // case receive the wrapped authApiProvider.
        authApiFactoryProvider = new AuthApi_Factory(apiClientProvider);
        authApiProvider = dagger.internal.DoubleCheck.provider(authApiFactoryProvider);
        // logInUseCaseProvider is reused by the restore-access and sign-up-success view models, so
        // it has to exist before those are built.
        logInUseCaseProvider = new LogInUseCase_Factory(authApiProvider, workDispatcherProvider, mainDispatcherProvider);
        localeStoreProvider = dagger.internal.DoubleCheck.provider(new LocaleStoreProvider(this.context));
        setTutorialShownUseCaseProvider = new SetTutorialShownUseCase_Factory(workDispatcherProvider, mainDispatcherProvider, tutorialPreferencesProvider);
        checkSessionUseCaseProvider = new CheckSessionUseCase_Factory(authApiProvider, workDispatcherProvider, mainDispatcherProvider);
        // jobProvider must be assigned before the first view model factory, which appears two
        // lines below.
        jobProvider = dagger.internal.DoubleCheck.provider(JobProvider.create());
        // Navigation mapper factories are kept in locals because each one is passed to exactly one
        // view model factory and never stored in a field.
        LogInNavigationMapper_Factory logInNavigationMapperFactory = LogInNavigationMapper_Factory.create();
        // Argument order follows the view model factory's constructor. The log-in screen needs the
        // user-save, tutorial, log-in, locale and session use cases.
        logInViewModelProvider = new LogInViewModel_Factory(saveUserUseCaseProvider, getTutorialShownUseCaseProvider, logInUseCaseProvider, localeStoreProvider, setTutorialShownUseCaseProvider, checkSessionUseCaseProvider, logInNavigationMapperFactory, jobProvider);
        verifyUserUseCaseProvider = new VerifyUserUseCase_Factory(userRepositoryProvider, workDispatcherProvider, mainDispatcherProvider);
        // resourcesProvider is first needed by the verify view model, so it is created here rather
        // than with the other context-based providers.
        resourcesProvider = dagger.internal.DoubleCheck.provider(new ResourcesProvider(this.context));
        VerifyNavigationMapper_Factory verifyNavigationMapperFactory = VerifyNavigationMapper_Factory.create();
        verifyViewModelProvider = new VerifyViewModel_Factory(verifyUserUseCaseProvider, verifyNavigationMapperFactory, resourcesProvider, jobProvider);
        // The three restore use cases share one wrapped RestoreAccessApi provider built on the
        // same API client.
        restoreAccessApiFactoryProvider = new RestoreAccessApi_Factory(apiClientProvider);
        restoreAccessApiProvider = dagger.internal.DoubleCheck.provider(restoreAccessApiFactoryProvider);
        restoreAccessUseCaseProvider = new RestoreAccessUseCase_Factory(restoreAccessApiProvider, workDispatcherProvider, mainDispatcherProvider);
        RestoreAccessNavigationMapper_Factory restoreAccessNavigationMapperFactory = RestoreAccessNavigationMapper_Factory.create();
        // The restore-access view model also receives the log-in use case, so both restore and
        // log-in requests can be made from that screen.
        restoreAccessViewModelProvider = new RestoreAccessViewModel_Factory(restoreAccessUseCaseProvider, logInUseCaseProvider, restoreAccessNavigationMapperFactory, jobProvider);
        resendRestoreEmailUseCaseProvider = new ResendRestoreEmailUseCase_Factory(restoreAccessApiProvider, workDispatcherProvider, mainDispatcherProvider);
        confirmRestoreUseCaseProvider = new ConfirmRestoreUseCase_Factory(restoreAccessApiProvider, workDispatcherProvider, mainDispatcherProvider);
        RestoreAccessSuccessNavigationMapper_Factory restoreAccessSuccessNavigationMapperFactory = RestoreAccessSuccessNavigationMapper_Factory.create();
        restoreAccessSuccessViewModelProvider = new RestoreAccessSuccessViewModel_Factory(resendRestoreEmailUseCaseProvider, confirmRestoreUseCaseProvider, restoreAccessSuccessNavigationMapperFactory, jobProvider);
        loadSignUpDetailsUseCaseProvider = new LoadSignUpDetailsUseCase_Factory(authApiProvider, workDispatcherProvider, mainDispatcherProvider);
        validateSignUpUseCaseProvider = new ValidateSignUpUseCase_Factory(authApiProvider, workDispatcherProvider, mainDispatcherProvider);
        saveSignUpDetailsUseCaseProvider = new SaveSignUpDetailsUseCase_Factory(authApiProvider, workDispatcherProvider, mainDispatcherProvider);
        SignUpDetailsNavigationMapper_Factory signUpDetailsNavigationMapperFactory = SignUpDetailsNavigationMapper_Factory.create();
        signUpDetailsViewModelProvider = new SignUpDetailsViewModel_Factory(loadSignUpDetailsUseCaseProvider, validateSignUpUseCaseProvider, saveSignUpDetailsUseCaseProvider, signUpDetailsNavigationMapperFactory, jobProvider);
        // Unlike the other sign-up use cases, sign-up also takes the user repository alongside the
        // auth API.
        signUpUseCaseProvider = new SignUpUseCase_Factory(authApiProvider, userRepositoryProvider, workDispatcherProvider, mainDispatcherProvider);
        requestConfirmationUseCaseProvider = new RequestConfirmationUseCase_Factory(authApiProvider, workDispatcherProvider, mainDispatcherProvider);
        // isUserLoggedInUseCaseProvider is shared by the sign-up and browse view models.
        isUserLoggedInUseCaseProvider = new IsUserLoggedInUseCase_Factory(userRepositoryProvider, workDispatcherProvider, mainDispatcherProvider);
        SignUpNavigationMapper_Factory signUpNavigationMapperFactory = SignUpNavigationMapper_Factory.create();
        signUpViewModelProvider = new SignUpViewModel_Factory(signUpUseCaseProvider, requestConfirmationUseCaseProvider, isUserLoggedInUseCaseProvider, signUpNavigationMapperFactory, jobProvider);
        SignUpSuccessNavigationMapper_Factory signUpSuccessNavigationMapperFactory = SignUpSuccessNavigationMapper_Factory.create();
        signUpSuccessViewModelProvider = new SignUpSuccessViewModel_Factory(requestConfirmationUseCaseProvider, logInUseCaseProvider, signUpSuccessNavigationMapperFactory, jobProvider);
        getUserUseCaseProvider = new GetUserUseCase_Factory(userRepositoryProvider, workDispatcherProvider, mainDispatcherProvider);
        updateUserUseCaseProvider = new UpdateUserUseCase_Factory(userRepositoryProvider, workDispatcherProvider, mainDispatcherProvider);
        // The upload repository is wrapped like the other repositories. It is shared by the avatar
        // upload and the model file upload use cases.
        uploadRepositoryFactoryProvider = new UploadRepository_Factory(apiClientProvider);
        uploadRepositoryProvider = dagger.internal.DoubleCheck.provider(uploadRepositoryFactoryProvider);
        uploadAvatarUseCaseProvider = new UploadAvatarUseCase_Factory(uploadRepositoryProvider, userRepositoryProvider, workDispatcherProvider, mainDispatcherProvider);
        // fileUploaderProvider comes from a static create call and is not passed through
        // DoubleCheck.provider, unlike the repositories. It is handed to both the account and the
        // model processing view models.
        fileUploaderProvider = FileUploader_Factory.create(this.context);
        // The model repository must be assigned before any model use case. Statistics, public
        // models, model list, get, update, create, process and settings use cases all receive this
        // same wrapped provider.
        modelRepositoryFactoryProvider = new ModelRepository_Factory(apiClientProvider);
        modelRepositoryProvider = dagger.internal.DoubleCheck.provider(modelRepositoryFactoryProvider);
        getModelStatisticsUseCaseProvider = new GetModelStatisticsUseCase_Factory(modelRepositoryProvider, userRepositoryProvider, workDispatcherProvider, mainDispatcherProvider);
        AccountNavigationMapper_Factory accountNavigationMapperFactory = AccountNavigationMapper_Factory.create();
        // The account view model receives seven dependencies, ending with the navigation mapper
        // and job provider like every other view model here.
        accountViewModelProvider = new AccountViewModel_Factory(getUserUseCaseProvider, updateUserUseCaseProvider, uploadAvatarUseCaseProvider, fileUploaderProvider, getModelStatisticsUseCaseProvider, accountNavigationMapperFactory, jobProvider);
        getPublicModelsUseCaseProvider = new GetPublicModelsUseCase_Factory(modelRepositoryProvider, workDispatcherProvider, mainDispatcherProvider);
        BrowseNavigationMapper_Factory browseNavigationMapperFactory = BrowseNavigationMapper_Factory.create();
        // The browse, home, model-list and search view model factories take their navigation
        // mapper first, not last. Keep each call in step with its own factory's parameter order.
        browseViewModelProvider = new BrowseViewModel_Factory(browseNavigationMapperFactory, getPublicModelsUseCaseProvider, isUserLoggedInUseCaseProvider, jobProvider);
        HomeNavigationMapper_Factory homeNavigationMapperFactory = HomeNavigationMapper_Factory.create();
        homeViewModelProvider = new HomeViewModel_Factory(homeNavigationMapperFactory, setTutorialShownUseCaseProvider, getTutorialShownUseCaseProvider, jobProvider);
        getModelsUseCaseProvider = new GetModelsUseCase_Factory(modelRepositoryProvider, userRepositoryProvider, workDispatcherProvider, mainDispatcherProvider);
        statsRepositoryFactoryProvider = new StatsRepository_Factory(apiClientProvider);
        statsRepositoryProvider = dagger.internal.DoubleCheck.provider(statsRepositoryFactoryProvider);
        quotaRepositoryFactoryProvider = new QuotaRepository_Factory(apiClientProvider);
        quotaRepositoryProvider = dagger.internal.DoubleCheck.provider(quotaRepositoryFactoryProvider);
        // The quota use case combines three repositories: user, stats and quota. The stats and
        // quota repositories must therefore be assigned above it.
        getUserQuotaUseCaseProvider = new GetUserQuotaUseCase_Factory(userRepositoryProvider, statsRepositoryProvider, quotaRepositoryProvider, workDispatcherProvider, mainDispatcherProvider);
        ModelListNavigationMapper_Factory modelListNavigationMapperFactory = ModelListNavigationMapper_Factory.create();
        modelListViewModelProvider = new ModelListViewModel_Factory(modelListNavigationMapperFactory, getModelsUseCaseProvider, getUserUseCaseProvider, getUserQuotaUseCaseProvider, jobProvider);
        // The embed code use case takes only the two dispatchers and no repository or API.
        getEmbedCodeUseCaseProvider = new GetEmbedCodeUseCase_Factory(workDispatcherProvider, mainDispatcherProvider);
        getModelUseCaseProvider = new GetModelUseCase_Factory(modelRepositoryProvider, userRepositoryProvider, workDispatcherProvider, mainDispatcherProvider);
        updateModelUseCaseProvider = new UpdateModelUseCase_Factory(modelRepositoryProvider, userRepositoryProvider, workDispatcherProvider, mainDispatcherProvider);
        // The viewer and expand state store are wrapped context-based providers. Only the model
        // screen receives the viewer.
        viewerProvider = dagger.internal.DoubleCheck.provider(new ViewerProvider(this.context));
        expandStateStoreProvider = dagger.internal.DoubleCheck.provider(new ExpandStateStoreProvider(this.context));
        shouldExpandReviewUseCaseProvider = new ShouldExpandReviewUseCase_Factory(workDispatcherProvider, mainDispatcherProvider, expandStateStoreProvider);
        setShouldExpandReviewUseCaseProvider = new SetShouldExpandReviewUseCase_Factory(workDispatcherProvider, mainDispatcherProvider, expandStateStoreProvider);
        shareModelUseCaseProvider = new ShareModelUseCase_Factory(userRepositoryProvider, workDispatcherProvider, mainDispatcherProvider);
        ModelNavigationMapper_Factory modelNavigationMapperFactory = ModelNavigationMapper_Factory.create();
        // The model screen has the widest set of dependencies here: ten providers, including both
        // expand-review use cases and the share use case.
        modelViewModelProvider = new ModelViewModel_Factory(getEmbedCodeUseCaseProvider, getModelUseCaseProvider, updateModelUseCaseProvider, viewerProvider, getUserUseCaseProvider, shouldExpandReviewUseCaseProvider, setShouldExpandReviewUseCaseProvider, shareModelUseCaseProvider, modelNavigationMapperFactory, jobProvider);
        getSearchHistoryUseCaseProvider = new GetSearchHistoryUseCase_Factory(userRepositoryProvider, workDispatcherProvider, mainDispatcherProvider);
        SearchModelListNavigationMapper_Factory searchModelListNavigationMapperFactory = SearchModelListNavigationMapper_Factory.create();
        searchModelListViewModelProvider = new SearchModelListViewModel_Factory(searchModelListNavigationMapperFactory, getSearchHistoryUseCaseProvider, getModelsUseCaseProvider, jobProvider);
        PrivacyPolicyNavigationMapper_Factory privacyPolicyNavigationMapperFactory = PrivacyPolicyNavigationMapper_Factory.create();
        privacyPolicyViewModelProvider = new PrivacyPolicyViewModel_Factory(privacyPolicyNavigationMapperFactory, jobProvider);
        CapturingNavigationMapper_Factory capturingNavigationMapperFactory = CapturingNavigationMapper_Factory.create();
        capturingViewModelProvider = new CapturingViewModel_Factory(capturingNavigationMapperFactory, jobProvider);
        // ChangePasswordUseCase and UpdateUserUseCase are imported from com.zenvevel.account,
        // while their factories are imported from com.zenvevel.user. The factory constructors
        // decide which type they produce.
        changePasswordUseCaseProvider = new ChangePasswordUseCase_Factory(userRepositoryProvider, workDispatcherProvider, mainDispatcherProvider);
        ChangePasswordNavigationMapper_Factory changePasswordNavigationMapperFactory = ChangePasswordNavigationMapper_Factory.create();
        changePasswordViewModelProvider = new ChangePasswordViewModel_Factory(changePasswordNavigationMapperFactory, changePasswordUseCaseProvider, jobProvider);
        EditPersonalInfoNavigationMapper_Factory editPersonalInfoNavigationMapperFactory = EditPersonalInfoNavigationMapper_Factory.create();
        editPersonalInfoViewModelProvider = new EditPersonalInfoViewModel_Factory(editPersonalInfoNavigationMapperFactory, updateUserUseCaseProvider, getUserUseCaseProvider, jobProvider);
        CropImageNavigationMapper_Factory cropImageNavigationMapperFactory = CropImageNavigationMapper_Factory.create();
        cropImageViewModelProvider = new CropImageViewModel_Factory(cropImageNavigationMapperFactory, jobProvider);
        TakePhotoNavigationMapper_Factory takePhotoNavigationMapperFactory = TakePhotoNavigationMapper_Factory.create();
        takePhotoViewModelProvider = new TakePhotoViewModel_Factory(takePhotoNavigationMapperFactory, jobProvider);
        // These locals are aliases for the same provider objects held in the fields, not new
        // providers. The four settings use cases therefore share the single repository and
        // dispatcher providers.
        javax.inject.Provider<UserRepository> settingsUserRepository = userRepositoryProvider;
        javax.inject.Provider<kotlinx.coroutines.CoroutineScope> settingsWorkDispatcher = workDispatcherProvider;
        javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> settingsMainDispatcher = mainDispatcherProvider;
        getAdvancedSettingsUseCaseProvider = new GetAdvancedSettingsUseCase_Factory(settingsUserRepository, settingsWorkDispatcher, settingsMainDispatcher);
        // getQualitySettingsUseCaseProvider is also passed to the model processing view model, so
        // it must be assigned before that view model's factory.
        getQualitySettingsUseCaseProvider = new GetQualitySettingsUseCase_Factory(settingsUserRepository, settingsWorkDispatcher, settingsMainDispatcher);
        resetAdvancedSettingsUseCaseProvider = new ResetAdvancedSettingsUseCase_Factory(settingsUserRepository, settingsWorkDispatcher, settingsMainDispatcher);
        // saveAdvancedSettingsUseCaseProvider and getAdvancedSettingsUseCaseProvider are both
        // reused by the model processing view model, further down.
        saveAdvancedSettingsUseCaseProvider = new SaveAdvancedSettingsUseCase_Factory(settingsUserRepository, settingsWorkDispatcher, settingsMainDispatcher);
        AdvancedSettingsNavigationMapper_Factory advancedSettingsNavigationMapperFactory = AdvancedSettingsNavigationMapper_Factory.create();
        advancedSettingsViewModelProvider = new AdvancedSettingsViewModel_Factory(advancedSettingsNavigationMapperFactory, getAdvancedSettingsUseCaseProvider, getQualitySettingsUseCaseProvider, resetAdvancedSettingsUseCaseProvider, saveAdvancedSettingsUseCaseProvider, jobProvider);
        // These are more aliases of the shared fields, used for the model creation use cases. They
        // hold exactly the references assigned above.
        javax.inject.Provider<UserRepository> modelUserRepository = userRepositoryProvider;
        javax.inject.Provider<kotlinx.coroutines.CoroutineScope> modelWorkDispatcher = workDispatcherProvider;
        javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> modelMainDispatcher = mainDispatcherProvider;
        // Model file upload reuses the upload repository assigned earlier, together with the user
        // repository.
        uploadModelFilesUseCaseProvider = new UploadModelFilesUseCase_Factory(uploadRepositoryProvider, modelUserRepository, modelWorkDispatcher, modelMainDispatcher);
        // Image preparation takes only the two dispatchers.
        prepareImagesUseCaseProvider = new PrepareImagesUseCase_Factory(modelWorkDispatcher, modelMainDispatcher);
        javax.inject.Provider<ModelRepository> modelRepository = modelRepositoryProvider;
        // The create-model factory takes the model repository before the user repository.
        createModelUseCaseProvider = new CreateModelUseCase_Factory(modelRepository, modelUserRepository, modelWorkDispatcher, modelMainDispatcher);
        // The process-model factory takes the user repository before the model repository, the
        // reverse of the line above. It also uses the fields directly rather than the local
        // aliases, which refer to the same objects.
        processModelUseCaseProvider = new ProcessModelUseCase_Factory(userRepositoryProvider, modelRepository, workDispatcherProvider, mainDispatcherProvider);
        // The segmentation provider is wrapped and is used only by the model processing view
        // model.
        imageContainerSegmentationProvider = dagger.internal.DoubleCheck.provider(new ImageSegmentationProvider(this.context));
        ModelProcessingNavigationMapper_Factory modelProcessingNavigationMapperFactory = ModelProcessingNavigationMapper_Factory.create();
        // This factory needs twelve providers, which must already be assigned: quality and
        // advanced settings, upload, file uploader, image preparation, create, process, get model,
        // segmentation, mapper and job.
        modelProcessingViewModelProvider = new ModelProcessingViewModel_Factory(getQualitySettingsUseCaseProvider, uploadModelFilesUseCaseProvider, fileUploaderProvider, prepareImagesUseCaseProvider, createModelUseCaseProvider, saveAdvancedSettingsUseCaseProvider, getAdvancedSettingsUseCaseProvider, processModelUseCaseProvider, getModelUseCaseProvider, imageContainerSegmentationProvider,
                modelProcessingNavigationMapperFactory, jobProvider);
        // The orientation listener is not passed through DoubleCheck.provider. Both capturing view
        // models receive this same provider object.
        orientationSensorListenerProvider = new OrientationSensorListener_Factory(this.context);
        // Photo storage is wrapped and shared by both capturing view models and by the background
        // get and set use cases.
        photoStorageProvider = dagger.internal.DoubleCheck.provider(new PhotoStorageProvider(this.context));
        // Each capturing screen gets its own CaptureRouter_Factory from a separate create call,
        // rather than a navigation mapper. Capturing view model factories take the router first,
        // then job, orientation listener and photo storage.
        CaptureRouter_Factory horizontalCaptureRouterFactory = CaptureRouter_Factory.create();
        horizontalCapturingViewModelProvider = new HorizontalCapturingViewModel_Factory(horizontalCaptureRouterFactory, jobProvider, orientationSensorListenerProvider, photoStorageProvider);
        CaptureRouter_Factory panoramaCaptureRouterFactory = CaptureRouter_Factory.create();
        panoramaCapturingViewModelProvider = new PanoramaCapturingViewModel_Factory(panoramaCaptureRouterFactory, jobProvider, orientationSensorListenerProvider, photoStorageProvider);
        ChangeLocaleNavigationMapper_Factory changeLocaleNavigationMapperFactory = ChangeLocaleNavigationMapper_Factory.create();
        // Change-locale reuses the same localeStoreProvider that the log-in view model receives.
        changeLocaleViewModelProvider = new ChangeLocaleViewModel_Factory(changeLocaleNavigationMapperFactory, localeStoreProvider, jobProvider);
        EmbedCodeNavigationMapper_Factory embedCodeNavigationMapperFactory = EmbedCodeNavigationMapper_Factory.create();
        embedCodeViewModelProvider = new EmbedCodeViewModel_Factory(embedCodeNavigationMapperFactory, jobProvider);
        AutorotationParamsNavigationMapper_Factory autorotationParamsNavigationMapperFactory = AutorotationParamsNavigationMapper_Factory.create();
        autorotationParamsViewModelProvider = new AutorotationParamsViewModel_Factory(autorotationParamsNavigationMapperFactory, jobProvider);
        ProductUrlNavigationMapper_Factory productUrlNavigationMapperFactory = ProductUrlNavigationMapper_Factory.create();
        productUrlViewModelProvider = new ProductUrlViewModel_Factory(productUrlNavigationMapperFactory, jobProvider);
        // Saving model settings needs both the model and user repositories. Only the edit-model
        // view model receives it.
        saveModelSettingsUseCaseProvider = new SaveModelSettingsUseCase_Factory(modelRepositoryProvider, userRepositoryProvider, workDispatcherProvider, mainDispatcherProvider);
        EditModelNavigationMapper_Factory editModelNavigationMapperFactory = EditModelNavigationMapper_Factory.create();
        editModelViewModelProvider = new EditModelViewModel_Factory(editModelNavigationMapperFactory, saveModelSettingsUseCaseProvider, jobProvider);
        EditModelRotationModeNavigationMapper_Factory editModelRotationModeNavigationMapperFactory = EditModelRotationModeNavigationMapper_Factory.create();
        editModelRotationModeViewModelProvider = new EditModelRotationModeViewModel_Factory(editModelRotationModeNavigationMapperFactory, jobProvider);
        CropCoverNavigationMapper_Factory cropCoverNavigationMapperFactory = CropCoverNavigationMapper_Factory.create();
        cropCoverViewModelProvider = new CropCoverViewModel_Factory(cropCoverNavigationMapperFactory, jobProvider);
        // The background use cases take the dispatchers first and photo storage last, the same
        // layout as the tutorial and expand-review use cases.
        getBackgroundUseCaseProvider = new GetBackgroundUseCase_Factory(workDispatcherProvider, mainDispatcherProvider, photoStorageProvider);
        setBackgroundUseCaseProvider = new SetBackgroundUseCase_Factory(workDispatcherProvider, mainDispatcherProvider, photoStorageProvider);
        ReviewNavigationMapper_Factory reviewNavigationMapperFactory = ReviewNavigationMapper_Factory.create();
        // The review view model reuses updateModelUseCaseProvider, the same provider the model
        // screen receives.
        reviewViewModelProvider = new ReviewViewModel_Factory(reviewNavigationMapperFactory, updateModelUseCaseProvider, getBackgroundUseCaseProvider, setBackgroundUseCaseProvider, jobProvider);
        ReviewSettingsNavigationMapper_Factory reviewSettingsNavigationMapperFactory = ReviewSettingsNavigationMapper_Factory.create();
        // The last view model assigned. After this line every provider field in the component is
        // non-null.
        reviewSettingsViewModelProvider = new ReviewSettingsViewModel_Factory(reviewSettingsNavigationMapperFactory, jobProvider);
    }

    // Builds the view model factory from the view model providers held by the component.
    static MapViewModelFactory createViewModelFactory(AppComponent component) {
        // This is static and takes the component so it can read the private view model provider
        // fields. A null component fails here with NullPointerException before any field is read.
        Objects.requireNonNull(component);
        // 32 is the number of view model classes registered below. Adding or removing a screen
        // changes that count.
        dagger.internal.MapBuilder builder = dagger.internal.MapBuilder.newMapBuilder(32);
        // Keys are view model classes, each registered once, paired with the provider built for it
        // in the constructor. This list and the fragment list in fragmentInjector cover the same
        // 32 screens in the same order.
        builder.put(LogInViewModel.class, component.logInViewModelProvider);
        builder.put(VerifyViewModel.class, component.verifyViewModelProvider);
        builder.put(RestoreAccessViewModel.class, component.restoreAccessViewModelProvider);
        builder.put(RestoreAccessSuccessViewModel.class, component.restoreAccessSuccessViewModelProvider);
        builder.put(SignUpDetailsViewModel.class, component.signUpDetailsViewModelProvider);
        builder.put(SignUpViewModel.class, component.signUpViewModelProvider);
        builder.put(SignUpSuccessViewModel.class, component.signUpSuccessViewModelProvider);
        builder.put(AccountViewModel.class, component.accountViewModelProvider);
        builder.put(BrowseViewModel.class, component.browseViewModelProvider);
        builder.put(HomeViewModel.class, component.homeViewModelProvider);
        builder.put(ModelListViewModel.class, component.modelListViewModelProvider);
        builder.put(ModelViewModel.class, component.modelViewModelProvider);
        builder.put(SearchModelListViewModel.class, component.searchModelListViewModelProvider);
        builder.put(PrivacyPolicyViewModel.class, component.privacyPolicyViewModelProvider);
        builder.put(CapturingViewModel.class, component.capturingViewModelProvider);
        builder.put(ChangePasswordViewModel.class, component.changePasswordViewModelProvider);
        builder.put(EditPersonalInfoViewModel.class, component.editPersonalInfoViewModelProvider);
        builder.put(CropImageViewModel.class, component.cropImageViewModelProvider);
        builder.put(TakePhotoViewModel.class, component.takePhotoViewModelProvider);
        builder.put(AdvancedSettingsViewModel.class, component.advancedSettingsViewModelProvider);
        builder.put(ModelProcessingViewModel.class, component.modelProcessingViewModelProvider);
        builder.put(HorizontalCapturingViewModel.class, component.horizontalCapturingViewModelProvider);
        builder.put(PanoramaCapturingViewModel.class, component.panoramaCapturingViewModelProvider);
        builder.put(ChangeLocaleViewModel.class, component.changeLocaleViewModelProvider);
        builder.put(EmbedCodeViewModel.class, component.embedCodeViewModelProvider);
        builder.put(AutorotationParamsViewModel.class, component.autorotationParamsViewModelProvider);
        builder.put(ProductUrlViewModel.class, component.productUrlViewModelProvider);
        builder.put(EditModelViewModel.class, component.editModelViewModelProvider);
        builder.put(EditModelRotationModeViewModel.class, component.editModelRotationModeViewModelProvider);
        builder.put(CropCoverViewModel.class, component.cropCoverViewModelProvider);
        builder.put(ReviewViewModel.class, component.reviewViewModelProvider);
        builder.put(ReviewSettingsViewModel.class, component.reviewSettingsViewModelProvider);
        // The table is built as a raw Map and handed to ViewModelFactory as-is.
        Map map = builder.build();
        return new MapViewModelFactory(map);
    }

    /**
     * The factory implementation is created with a null argument.
     */
    public static ComponentFactory builder() {
        return new ComponentFactoryImpl(null);
    }

    /**
     * Builds a new fragment-class table on every call; a(Object) calls this once per injection. 32
     * matches the number of fragment classes registered below.
     */
    final dagger.android.DispatchingAndroidInjector<Object> fragmentInjector() {
        dagger.internal.MapBuilder builder = dagger.internal.MapBuilder.newMapBuilder(32);
        // Each fragment class is registered once, with the injector provider field created for it
        // at declaration.
        builder.put(LogInFragment.class, logInFragmentInjector);
        builder.put(VerifyFragment.class, verifyFragmentInjector);
        builder.put(RestoreAccessFragment.class, restoreAccessFragmentInjector);
        builder.put(RestoreAccessSuccessFragment.class, restoreAccessSuccessFragmentInjector);
        builder.put(SignUpDetailsFragment.class, signUpDetailsFragmentInjector);
        builder.put(SignUpFragment.class, signUpFragmentInjector);
        builder.put(SignUpSuccessFragment.class, signUpSuccessFragmentInjector);
        builder.put(AccountFragment.class, accountFragmentInjector);
        builder.put(BrowseFragment.class, browseFragmentInjector);
        builder.put(HomeFragment.class, homeFragmentInjector);
        builder.put(ModelListFragment.class, modelListFragmentInjector);
        builder.put(ModelFragment.class, modelFragmentInjector);
        builder.put(SearchModelListFragment.class, searchModelListFragmentInjector);
        builder.put(PrivacyPolicyFragment.class, privacyPolicyFragmentInjector);
        builder.put(CapturingFragment.class, capturingFragmentInjector);
        builder.put(ChangePasswordFragment.class, changePasswordFragmentInjector);
        builder.put(EditPersonalInfoFragment.class, editPersonalInfoFragmentInjector);
        builder.put(CropImageFragment.class, cropImageFragmentInjector);
        builder.put(TakePhotoFragment.class, takePhotoFragmentInjector);
        builder.put(AdvancedSettingsFragment.class, advancedSettingsFragmentInjector);
        builder.put(ModelProcessingFragment.class, modelProcessingFragmentInjector);
        builder.put(HorizontalCapturingFragment.class, horizontalCapturingFragmentInjector);
        builder.put(PanoramaCapturingFragment.class, panoramaCapturingFragmentInjector);
        builder.put(ChangeLocaleFragment.class, changeLocaleFragmentInjector);
        builder.put(EmbedCodeFragment.class, embedCodeFragmentInjector);
        builder.put(AutorotationParamsFragment.class, autorotationParamsFragmentInjector);
        builder.put(ProductUrlFragment.class, productUrlFragmentInjector);
        builder.put(EditModelFragment.class, editModelFragmentInjector);
        builder.put(EditModelRotationModeFragment.class, editModelRotationModeFragmentInjector);
        builder.put(CropCoverFragment.class, cropCoverFragmentInjector);
        builder.put(ReviewFragment.class, reviewFragmentInjector);
        builder.put(ReviewSettingsFragment.class, reviewSettingsFragmentInjector);
        // The second argument is always an empty map.
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(builder.build(), Collections.emptyMap());
    }

    /**
     * The argument is cast to App, so passing anything else throws ClassCastException. The
     * fragment table is rebuilt for each call.
     */
    @Override
    public void inject(Object instance) {
        dagger.android.DaggerApplication_MembersInjector.injectAndroidInjector((App) instance, fragmentInjector());
    }
}
