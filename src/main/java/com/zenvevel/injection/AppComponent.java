/*
 * Builds and holds the app's dependency graph by hand in Dagger's provider form. The constructor
 * creates one provider per dependency: the backend authenticator and clients, the coroutine scope,
 * main dispatcher and job, the preference stores, Resources and segmentation are memoized through
 * DoubleCheck, while use cases and view models stay unscoped. Data flows from the context into the
 * authenticator, from it into the session, gateway, file and sign-up clients, from those into use
 * cases, and from use cases plus per-screen mappers into view-model providers.
 * createViewModelFactory publishes the 32 view-model providers in a class-keyed map, and
 * fragmentInjector maps 32 fragment classes to injector-factory providers that inject hands to the
 * App.
 */
package com.zenvevel.injection;

import android.content.Context;
import android.content.res.Resources;
import com.zenvevel.signup3.LoadSignUpDetailsUseCase;
import com.zenvevel.signup3.RequestConfirmationUseCase;
import com.zenvevel.signup3.SaveSignUpDetailsUseCase;
import com.zenvevel.signup3.SignUpUseCase;
import com.zenvevel.signup3.ValidateSignUpUseCase;
import com.zenvevel.expandreview.ExpandStateStore;
import com.zenvevel.usecase2.GetModelsUseCase;
import com.zenvevel.providers.ImageSegmentationProvider;
import com.zenvevel.providers.JobProvider;
import com.zenvevel.providers.MainDispatcherProvider;
import com.zenvevel.providers.ResourcesProvider;
import com.zenvevel.providers.ViewerProvider;
import com.zenvevel.restoreaccess.RestoreAccessUseCase;
import com.zenvevel.reviewstate.SetShouldExpandReviewUseCase;
import com.zenvevel.reviewstate.SetShouldExpandReviewUseCase_Factory;
import com.zenvevel.reviewstate.ShouldExpandReviewUseCase;
import com.zenvevel.reviewstate.ShouldExpandReviewUseCase_Factory;
import com.zenvevel.segmentation.ImageContainerSegmentation;
import com.zenvevel.sensor.OrientationSensorListener;
import com.zenvevel.sensor.OrientationSensorListener_Factory;
import com.zenvevel.threedshot.App;
import com.zenvevel.threedshot.ui.account.AccountFragment;
import com.zenvevel.threedshot.ui.account.AccountViewModel;
import com.zenvevel.threedshot.ui.advancedsettings.AdvancedSettingsFragment;
import com.zenvevel.threedshot.ui.advancedsettings.AdvancedSettingsViewModel;
import com.zenvevel.threedshot.ui.browse.BrowseFragment;
import com.zenvevel.threedshot.ui.browse.BrowseViewModel;
import com.zenvevel.threedshot.ui.browse.BrowseViewModel_Factory;
import com.zenvevel.threedshot.ui.capturing.CapturingFragment;
import com.zenvevel.threedshot.ui.capturing.CapturingViewModel;
import com.zenvevel.threedshot.ui.capturing.horizontal.HorizontalCapturingFragment;
import com.zenvevel.threedshot.ui.capturing.panorama.PanoramaCapturingFragment;
import com.zenvevel.threedshot.ui.changelocale.ChangeLocaleFragment;
import com.zenvevel.threedshot.ui.changepassword.ChangePasswordFragment;
import com.zenvevel.threedshot.ui.cropcover.CropCoverFragment;
import com.zenvevel.threedshot.ui.cropimage.CropImageFragment;
import com.zenvevel.threedshot.ui.editmodel.EditModelFragment;
import com.zenvevel.threedshot.ui.editmodel.rotation.EditModelRotationModeFragment;
import com.zenvevel.threedshot.ui.editpersonal.EditPersonalInfoFragment;
import com.zenvevel.threedshot.ui.embed.EmbedCodeFragment;
import com.zenvevel.threedshot.ui.embed.autorotation.AutorotationParamsFragment;
import com.zenvevel.threedshot.ui.embed.url.ProductUrlFragment;
import com.zenvevel.threedshot.ui.home.HomeFragment;
import com.zenvevel.threedshot.ui.login.LogInFragment;
import com.zenvevel.threedshot.ui.login.LogInViewModel;
import com.zenvevel.threedshot.ui.model.list.ModelListFragment;
import com.zenvevel.threedshot.ui.model.list.ModelListViewModel;
import com.zenvevel.threedshot.ui.model.screen.ModelFragment;
import com.zenvevel.threedshot.ui.model.screen.ModelViewModel;
import com.zenvevel.threedshot.ui.model.search.SearchModelListFragment;
import com.zenvevel.threedshot.ui.model.search.SearchModelListViewModel;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingFragment;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingViewModel;
import com.zenvevel.threedshot.ui.privacypolicy.PrivacyPolicyFragment;
import com.zenvevel.threedshot.ui.restoreaccess.RestoreAccessFragment;
import com.zenvevel.threedshot.ui.restoreaccess.RestoreAccessViewModel;
import com.zenvevel.threedshot.ui.restoreaccess.success.RestoreAccessSuccessFragment;
import com.zenvevel.threedshot.ui.restoreaccess.success.RestoreAccessSuccessViewModel;
import com.zenvevel.threedshot.ui.review.ReviewFragment;
import com.zenvevel.threedshot.ui.review.ReviewViewModel;
import com.zenvevel.threedshot.ui.review.backgroundsettings.ReviewSettingsFragment;
import com.zenvevel.threedshot.ui.review.backgroundsettings.ReviewSettingsViewModel;
import com.zenvevel.threedshot.ui.signup.SignUpFragment;
import com.zenvevel.threedshot.ui.signup.SignUpViewModel;
import com.zenvevel.threedshot.ui.signup.details.SignUpDetailsFragment;
import com.zenvevel.threedshot.ui.signup.details.SignUpDetailsViewModel;
import com.zenvevel.threedshot.ui.signup.details.SignUpDetailsViewModel_Factory;
import com.zenvevel.threedshot.ui.signup.success.SignUpSuccessFragment;
import com.zenvevel.threedshot.ui.signup.success.SignUpSuccessViewModel;
import com.zenvevel.threedshot.ui.signup.success.SignUpSuccessViewModel_Factory;
import com.zenvevel.threedshot.ui.takephoto.TakePhotoFragment;
import com.zenvevel.threedshot.ui.takephoto.TakePhotoViewModel_Factory;
import com.zenvevel.threedshot.ui.verify.VerifyFragment;
import com.zenvevel.threedshot.ui.verify.VerifyViewModel;
import com.zenvevel.threedshot.util.uploader.FileUploader;
import com.zenvevel.account.ChangePasswordUseCase;
import com.zenvevel.account.UpdateUserUseCase;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import com.zenvevel.threedshot.ui.embed.autorotation.AutorotationPresenter;
import com.zenvevel.threedshot.ui.changelocale.ChangeLocalePresenter;
import com.zenvevel.threedshot.ui.changepassword.ChangePasswordPresenter;
import com.zenvevel.account2.CloudGateway;
import com.zenvevel.threedshot.ui.cropcover.CropCoverController;
import com.zenvevel.threedshot.ui.cropimage.CropImageController;
import com.zenvevel.threedshot.ui.editmodel.EditModelPresenter;
import com.zenvevel.threedshot.ui.editpersonal.EditPersonalPresenter;
import com.zenvevel.threedshot.ui.embed.EmbedCodePresenter;
import com.zenvevel.account2.FileRepository;
import com.zenvevel.threedshot.ui.home.HomePresenter;
import com.zenvevel.threedshot.ui.capturing.horizontal.HorizontalCapturingPresenter;
import com.zenvevel.threedshot.ui.capturing.panorama.PanoramaCapturingPresenter;
import com.zenvevel.threedshot.ui.privacypolicy.PrivacyPolicyCoordinator;
import com.zenvevel.threedshot.ui.embed.url.ProductUrlPresenter;
import com.zenvevel.support.Provider;
import com.zenvevel.auth.RestAuthenticator;
import com.zenvevel.threedshot.ui.editmodel.rotation.RotationPresenter;
import com.zenvevel.account2.ServiceModule;
import com.zenvevel.signup.SignUpSession;
import com.zenvevel.signup.SignUpStore;
import com.zenvevel.threedshot.ui.takephoto.TakePhotoPresenter;
import com.zenvevel.threedshot.ui.account.AccountActionMapperProvider;
import com.zenvevel.accountflow.AccountFlowUseCase;
import com.zenvevel.accountflow.AccountFlowUseCaseFactory;
import com.zenvevel.threedshot.ui.account.AccountPresenterFactory;
import com.zenvevel.account2.AccountRepositoryProvider;
import com.zenvevel.account.AccountStatisticsUseCase;
import com.zenvevel.account.AccountStatisticsUseCaseFactory;
import com.zenvevel.account.AccountUseCaseFactory;
import com.zenvevel.threedshot.ui.model.search.ActionMapperProvider;
import com.zenvevel.threedshot.ui.advancedsettings.AdvancedSettingsNavigatorProvider;
import com.zenvevel.threedshot.ui.advancedsettings.AdvancedSettingsViewModelFactory;
import com.zenvevel.alerts.AlertsPreferencesApi;
import com.zenvevel.account2.AnalyticsRepository;
import com.zenvevel.account2.AnalyticsRepositoryProvider;
import com.zenvevel.threedshot.ui.embed.autorotation.AutorotationNavigatorFactory;
import com.zenvevel.threedshot.ui.embed.autorotation.AutorotationPresenterFactory;
import com.zenvevel.account2.BillingRepository;
import com.zenvevel.account2.BillingRepositoryProvider;
import com.zenvevel.threedshot.ui.browse.BrowseEventMapperFactory;
import com.zenvevel.providers.CaptureProvider;
import com.zenvevel.threedshot.ui.capturing.CapturingRouterFactory;
import com.zenvevel.threedshot.ui.capturing.CapturingViewModelFactory;
import com.zenvevel.threedshot.ui.changelocale.ChangeLocalePresenterFactory;
import com.zenvevel.threedshot.ui.changelocale.ChangeLocaleTransitionsFactory;
import com.zenvevel.account.ChangePasswordFactory;
import com.zenvevel.threedshot.ui.changepassword.ChangePasswordPresenterFactory;
import com.zenvevel.threedshot.ui.changepassword.ChangePasswordTransitionsFactory;
import com.zenvevel.account2.CloudGatewayProvider;
import com.zenvevel.signup3.ContinueSignUpFactory;
import com.zenvevel.providers.CoroutineScopeProvider;
import com.zenvevel.threedshot.ui.cropcover.CropCoverControllerProvider;
import com.zenvevel.threedshot.ui.cropcover.CropCoverRouterProvider;
import com.zenvevel.threedshot.ui.cropimage.CropImageControllerProvider;
import com.zenvevel.threedshot.ui.cropimage.CropImageRouterProvider;
import com.zenvevel.alert.DeleteAlertUseCase;
import com.zenvevel.alert.DeleteAlertUseCaseFactory;
import com.zenvevel.usecase2.DeleteModelFactory;
import com.zenvevel.providers.DocumentProvider;
import com.zenvevel.threedshot.ui.editmodel.EditModelControllerProvider;
import com.zenvevel.usecase2.EditModelFactory;
import com.zenvevel.threedshot.ui.editpersonal.EditPersonalPresenterFactory;
import com.zenvevel.threedshot.ui.embed.EmbedCodePresenterFactory;
import com.zenvevel.threedshot.ui.embed.EmbedScreenMapperFactory;
import com.zenvevel.threedshot.ui.signup.EnterSignUpInfoSuccessMapperProvider;
import com.zenvevel.usecase2.FetchModelUseCase;
import com.zenvevel.account2.FileRepositoryProvider;
import com.zenvevel.account.FindAccountUseCase;
import com.zenvevel.account.FindAccountUseCaseFactory;
import com.zenvevel.account.GetAccountFactory;
import com.zenvevel.account.GetAccountInfoFactory;
import com.zenvevel.account.GetAccountStatisticsFactory;
import com.zenvevel.account.GetAccountUseCase;
import com.zenvevel.account.GetAccountUseCase2;
import com.zenvevel.account.GetAccountUseCaseFactory;
import com.zenvevel.alert.GetAlertUseCase;
import com.zenvevel.alert.GetAlertUseCaseFactory;
import com.zenvevel.usecase2.GetModelByIdFactory;
import com.zenvevel.usecase2.GetModelByTokenUseCase;
import com.zenvevel.usecase2.GetModelFilesUploadLinksUseCaseFactory;
import com.zenvevel.usecase2.GetModelIdUseCaseFactory;
import com.zenvevel.usecase2.GetModelLinkUseCaseFactory;
import com.zenvevel.usecase2.GetModelListFactory;
import com.zenvevel.usecase2.GetModelPacksLinksFactory;
import com.zenvevel.usecase2.GetModelWebViewParamsFactory;
import com.zenvevel.usecase2.GetModelsUseCaseFactory;
import com.zenvevel.tutor3.GetTutorInfoUseCase;
import com.zenvevel.tutor3.GetTutorInfoUseCase_Factory;
import com.zenvevel.threedshot.ui.home.HomeNavigatorFactory;
import com.zenvevel.threedshot.ui.home.HomePresenterFactory;
import com.zenvevel.threedshot.ui.capturing.horizontal.HorizontalCapturingPresenter_Factory;
import com.zenvevel.providers.ImageLoaderProvider;
import com.zenvevel.signup3.LoadSignUpDetailsUseCaseFactory;
import com.zenvevel.locale.LocaleProvider;
import com.zenvevel.threedshot.ui.login.LogInNavigationMapperProvider;
import com.zenvevel.threedshot.ui.login.LogInViewModelFactory;
import com.zenvevel.account.LoginUseCase;
import com.zenvevel.threedshot.ui.model.screen.ModelActionMapperFactory;
import com.zenvevel.usecase2.ModelBySkuUseCase;
import com.zenvevel.usecase2.ModelCreateUseCase;
import com.zenvevel.threedshot.ui.model.list.ModelListMapperFactory;
import com.zenvevel.usecase2.ModelPageUseCase;
import com.zenvevel.capturing.ModelProcessingParamsFactory;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingViewModelFactory;
import com.zenvevel.usecase2.ModelStatusUseCase;
import com.zenvevel.usecase2.ModelUpdateUseCase;
import com.zenvevel.video.MuxerSink;
import com.zenvevel.threedshot.ui.signup.details.NavigationMapperProvider;
import com.zenvevel.threedshot.ui.capturing.panorama.PanoramaCapturingPresenter_Factory;
import com.zenvevel.account.PassCodeLoginUseCase;
import com.zenvevel.threedshot.ui.editpersonal.PersonalNoNavigationRouterProvider;
import com.zenvevel.threedshot.ui.privacypolicy.PrivacyPolicyCoordinatorFactory;
import com.zenvevel.threedshot.ui.privacypolicy.PrivacyPolicyRouteMapperFactory;
import com.zenvevel.threedshot.ui.embed.url.ProductUrlNavigatorFactory;
import com.zenvevel.threedshot.ui.embed.url.ProductUrlPresenterFactory;
import com.zenvevel.profileimage.ProfileImageUploadLinkFactory;
import com.zenvevel.threedshot.ui.modelprocessing.RedirectionHandlerProvider;
import com.zenvevel.auth.RestApiAuthenticatorFactory;
import com.zenvevel.restoreaccess.RestoreAccessApiUseCase;
import com.zenvevel.restoreaccess.RestoreAccessFactory;
import com.zenvevel.threedshot.ui.restoreaccess.RestoreAccessRouteMapperFactory;
import com.zenvevel.threedshot.ui.restoreaccess.success.RestoreAccessSuccessViewModelFactory;
import com.zenvevel.threedshot.ui.restoreaccess.RestoreAccessViewModelFactory;
import com.zenvevel.threedshot.ui.review.ReviewMapperFactory;
import com.zenvevel.threedshot.ui.review.backgroundsettings.ReviewSettingsRouterFactory;
import com.zenvevel.threedshot.ui.review.backgroundsettings.ReviewSettingsViewModelFactory;
import com.zenvevel.threedshot.ui.review.ReviewViewModelFactory;
import com.zenvevel.threedshot.ui.editmodel.rotation.RotationNoNavigationRouterProvider;
import com.zenvevel.threedshot.ui.editmodel.rotation.RotationPresenterProvider;
import com.zenvevel.threedshot.ui.editmodel.RotationSettingsMapperProvider;
import com.zenvevel.account.SaveAdvancedSettingsDataFactory;
import com.zenvevel.signup3.SaveSignUpDetailsFactory;
import com.zenvevel.threedshot.ui.model.search.SearchModelListViewModelFactory;
import com.zenvevel.signup3.SendSignUpEmailUseCase;
import com.zenvevel.usecase2.SessionUseCase;
import com.zenvevel.tutor3.SetTutorInfoUseCase;
import com.zenvevel.tutor3.SetTutorInfoUseCase_Factory;
import com.zenvevel.signup3.SignUpFactory;
import com.zenvevel.signup.SignUpRepositoryFactory;
import com.zenvevel.signup.SignUpSessionFactory;
import com.zenvevel.signup3.SignUpStatusUseCase;
import com.zenvevel.signup3.SignUpStatusUseCaseFactory;
import com.zenvevel.threedshot.ui.signup.success.SignUpSuccessActionMapperFactory;
import com.zenvevel.threedshot.ui.signup.SignUpViewModelFactory;
import com.zenvevel.threedshot.ui.restoreaccess.success.SingletonFactory;
import com.zenvevel.threedshot.ui.takephoto.TakePhotoActionMapperFactory;
import com.zenvevel.account.TokenCheckUseCase;
import com.zenvevel.tutor.TutorSource;
import com.zenvevel.account.UpdateProfileUseCase;
import com.zenvevel.profileimage.UploadFileUseCase;
import com.zenvevel.usecase2.UploadModelUseCase;
import com.zenvevel.account.UploadShotUseCase;
import com.zenvevel.account.UsernameLookupUseCase;
import com.zenvevel.account.UsernameLookupUseCaseFactory;
import com.zenvevel.usecase2.ValidateModelParamsUseCase;
import com.zenvevel.usecase2.ValidateModelParamsUseCaseFactory;
import com.zenvevel.restoreaccess.ValidatedRestoreAccessUseCase;
import com.zenvevel.account.VerifyFactory;
import com.zenvevel.threedshot.ui.verify.VerifyNavigationMapperFactory;
import com.zenvevel.account.VerifyTokenAndPremiumFactory;
import com.zenvevel.threedshot.ui.verify.VerifyViewModelFactory;
import com.zenvevel.signup3.ResendEmailFactory;
import com.zenvevel.providers.StorageProvider;

/**
 * Acts as the application-level injector. Because the raw AndroidInjector type leaves inject's
 * parameter as Object, passing anything but an App fails at run time at the cast, not at compile
 * time.
 */
public final class AppComponent implements dagger.android.AndroidInjector {
    /**
     * Fragment injector providers are field initializers, so they run before the constructor body
     * and capture this while context and every view-model provider field are still null. Creating
     * them must therefore not read those fields; only later get calls may. Each field holds its
     * own provider object, even where several fields use the same provider class.
     */
    private javax.inject.Provider<?> logInFragmentInjector = new FragmentInjectorProvider(this);
    private javax.inject.Provider<?> verifyFragmentInjector = new FragmentInjectorProvider(this);
    /**
     * The restore-access and sign-up screens each get a provider class of their own rather than
     * the shared FragmentInjectorProvider used by log-in and verify.
     */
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
    /**
     * This lambda provider builds a new CropImageInjectorFactory on every get call, passing this
     * component and null as the second argument; nothing is cached between dispatches.
     */
    private javax.inject.Provider<?> cropImageFragmentInjector = () -> new CropImageInjectorFactory(this, null);
    /**
     * Take-photo, advanced settings, model processing, both capturing screens, change locale and
     * autorotation also use FragmentInjectorProvider, each through a separate instance under its
     * own fragment key.
     */
    private javax.inject.Provider<?> takePhotoFragmentInjector = new FragmentInjectorProvider(this);
    private javax.inject.Provider<?> advancedSettingsFragmentInjector = new FragmentInjectorProvider(this);
    private javax.inject.Provider<?> modelProcessingFragmentInjector = new FragmentInjectorProvider(this);
    private javax.inject.Provider<?> horizontalCapturingFragmentInjector = new FragmentInjectorProvider(this);
    private javax.inject.Provider<?> panoramaCapturingFragmentInjector = new FragmentInjectorProvider(this);
    private javax.inject.Provider<?> changeLocaleFragmentInjector = new FragmentInjectorProvider(this);
    /**
     * Embed code, product URL, edit model, rotation mode and review follow the crop-image pattern:
     * a fresh injector factory per get, built with this component and null.
     */
    private javax.inject.Provider<?> embedCodeFragmentInjector = () -> new EmbedCodeInjectorFactory(this, null);
    private javax.inject.Provider<?> autorotationParamsFragmentInjector = new FragmentInjectorProvider(this);
    private javax.inject.Provider<?> productUrlFragmentInjector = () -> new ProductUrlInjectorFactory(this, null);
    private javax.inject.Provider<?> editModelFragmentInjector = () -> new EditModelFragmentInjectorFactory(this, null);
    private javax.inject.Provider<?> editModelRotationModeFragmentInjector = () -> new EditModelRotationModeInjectorFactory(this, null);
    /**
     * This provider returns a lambda that is itself the AndroidInjector.Factory, so each dispatch
     * creates a CropCoverInjector bound to this component and the fragment being injected. The
     * cast gives the inner lambda its target type, since the outer Provider is declared with a
     * wildcard.
     */
    private javax.inject.Provider<?> cropCoverFragmentInjector = () -> (dagger.android.AndroidInjector.Factory<CropCoverFragment>) fragment -> new CropCoverInjector(this, fragment);
    private javax.inject.Provider<?> reviewFragmentInjector = () -> new ReviewInjectorFactory(this, null);
    /**
     * Review settings uses a named provider class, unlike the lambda used for the review screen
     * just above.
     */
    private javax.inject.Provider<?> reviewSettingsFragmentInjector = new ReviewSettingsFactoryProvider(this);
    /**
     * Wraps the Context given to the constructor; every context-based provider reads through this
     * field, so the constructor assigns it before building anything else.
     */
    private javax.inject.Provider<Context> context;
    /**
     * Memoized authenticator shared by every backend client, so they all see a single instance per
     * component.
     */
    private javax.inject.Provider<RestAuthenticator> authenticatorProvider;
    /**
     * Memoized ServiceModule built by AccountRepositoryProvider; account use cases, the sign-up
     * use case and most model use cases take it.
     */
    private javax.inject.Provider<ServiceModule> sessionProvider;
    private javax.inject.Provider<CloudGateway> cloudGatewayProvider;
    private javax.inject.Provider<FileRepository> fileRepositoryProvider;
    private javax.inject.Provider<SignUpStore> signUpStoreProvider;
    private javax.inject.Provider<SignUpSession> signUpSessionProvider;
    /**
     * Memoized CoroutineScope passed to every use-case factory alongside mainDispatcherProvider;
     * all of them share this one instance.
     */
    private javax.inject.Provider<kotlinx.coroutines.CoroutineScope> workDispatcherProvider;
    /**
     * Memoized main CoroutineDispatcher, also shared by every use case built here.
     */
    private javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> mainDispatcherProvider;
    /**
     * One CompletableJob for the whole component, passed last to most view-model factories and
     * third to the two capturing presenters. Being memoized, all those view models receive the
     * same job object, so cancelling it through one of them cancels it for all.
     */
    private javax.inject.Provider<kotlinx.coroutines.CompletableJob> jobProvider;
    /**
     * View-model providers from here on are plain factories, not wrapped in DoubleCheck, so this
     * component caches none of their results; these are the values createViewModelFactory
     * publishes.
     */
    private javax.inject.Provider<LogInViewModel> logInViewModelProvider;
    /**
     * Memoized Resources built from the context; only the verify view model takes it.
     */
    private javax.inject.Provider<Resources> resourcesProvider;
    private javax.inject.Provider<VerifyViewModel> verifyViewModelProvider;
    private javax.inject.Provider<RestoreAccessViewModel> restoreAccessViewModelProvider;
    private javax.inject.Provider<RestoreAccessSuccessViewModel> restoreAccessSuccessViewModelProvider;
    private javax.inject.Provider<SignUpDetailsViewModel> signUpDetailsViewModelProvider;
    private javax.inject.Provider<SignUpViewModel> signUpViewModelProvider;
    private javax.inject.Provider<SignUpSuccessViewModel> signUpSuccessViewModelProvider;
    /**
     * Unscoped: the lambda assigned in the constructor builds a new FileUploader from the context
     * on every get, so the account and model processing view models do not share one through this
     * provider.
     */
    private javax.inject.Provider<FileUploader> fileUploaderProvider;
    private javax.inject.Provider<AccountViewModel> accountViewModelProvider;
    private javax.inject.Provider<BrowseViewModel> browseViewModelProvider;
    /**
     * The field names keep a view-model suffix while the provided types include presenters,
     * coordinators and controllers; the map in createViewModelFactory keys each by its provided
     * type, not by the field name.
     */
    private javax.inject.Provider<HomePresenter> homeViewModelProvider;
    private javax.inject.Provider<ModelListViewModel> modelListViewModelProvider;
    /**
     * Memoized store that both expand-review use cases read or write, so the getter sees what the
     * setter stored.
     */
    private javax.inject.Provider<ExpandStateStore> expandStateStoreProvider;
    private javax.inject.Provider<ShouldExpandReviewUseCase> shouldExpandReviewUseCaseProvider;
    private javax.inject.Provider<SetShouldExpandReviewUseCase> setShouldExpandReviewUseCaseProvider;
    private javax.inject.Provider<ModelViewModel> modelViewModelProvider;
    private javax.inject.Provider<SearchModelListViewModel> searchModelListViewModelProvider;
    private javax.inject.Provider<PrivacyPolicyCoordinator> privacyPolicyViewModelProvider;
    private javax.inject.Provider<CapturingViewModel> capturingViewModelProvider;
    private javax.inject.Provider<ChangePasswordPresenter> changePasswordViewModelProvider;
    private javax.inject.Provider<EditPersonalPresenter> editPersonalInfoViewModelProvider;
    private javax.inject.Provider<CropImageController> cropImageViewModelProvider;
    private javax.inject.Provider<TakePhotoPresenter> takePhotoViewModelProvider;
    private javax.inject.Provider<AdvancedSettingsViewModel> advancedSettingsViewModelProvider;
    /**
     * Memoized, unlike most providers built from the context, so every model processing view model
     * gets the same segmentation object.
     */
    private javax.inject.Provider<ImageContainerSegmentation> imageContainerSegmentationProvider;
    private javax.inject.Provider<ModelProcessingViewModel> modelProcessingViewModelProvider;
    /**
     * Not wrapped in DoubleCheck; the two capturing presenter factories receive this same provider
     * object, and each get goes straight to OrientationSensorListener_Factory.
     */
    private javax.inject.Provider<OrientationSensorListener> orientationSensorListenerProvider;
    private javax.inject.Provider<HorizontalCapturingPresenter> horizontalCapturingViewModelProvider;
    private javax.inject.Provider<PanoramaCapturingPresenter> panoramaCapturingViewModelProvider;
    private javax.inject.Provider<ChangeLocalePresenter> changeLocaleViewModelProvider;
    private javax.inject.Provider<EmbedCodePresenter> embedCodeViewModelProvider;
    private javax.inject.Provider<AutorotationPresenter> autorotationParamsViewModelProvider;
    private javax.inject.Provider<ProductUrlPresenter> productUrlViewModelProvider;
    private javax.inject.Provider<EditModelPresenter> editModelViewModelProvider;
    private javax.inject.Provider<RotationPresenter> editModelRotationModeViewModelProvider;
    private javax.inject.Provider<CropCoverController> cropCoverViewModelProvider;
    private javax.inject.Provider<ReviewViewModel> reviewViewModelProvider;
    private javax.inject.Provider<ReviewSettingsViewModel> reviewSettingsViewModelProvider;

    // The second parameter is not used; it only marks this constructor's callers.
    AppComponent(Context context, LogInFragmentBuilderProvider marker) {
        // InstanceFactory.create rejects a null context with a NullPointerException, so the
        // component cannot be built without one. this.context is needed because the parameter
        // shadows the field.
        this.context = dagger.internal.InstanceFactory.create(context);
        // Built first because every backend client below is constructed from this provider;
        // DoubleCheck makes get thread-safe and returns the same authenticator after the first
        // call.
        authenticatorProvider = dagger.internal.DoubleCheck.provider(new RestApiAuthenticatorFactory(this.context));
        // The session (account, tokens, premium info) and the model, file and sign-up clients all
        // talk to the backend through the one authenticator.
        sessionProvider = dagger.internal.DoubleCheck.provider(new AccountRepositoryProvider(this.context, authenticatorProvider));
        // Cloud gateway for model data; the model list, update, create, SKU, status, link and
        // token use cases read from it.
        cloudGatewayProvider = dagger.internal.DoubleCheck.provider(new CloudGatewayProvider(authenticatorProvider));
        // File repository used only by the model upload-links and profile-image upload-link use
        // cases.
        fileRepositoryProvider = dagger.internal.DoubleCheck.provider(new FileRepositoryProvider(authenticatorProvider));
        // Sign-up store backing the seven sign-up use cases built further down.
        signUpStoreProvider = dagger.internal.DoubleCheck.provider(new SignUpRepositoryFactory(authenticatorProvider));
        // Sign-up session backing the three restore-access use cases; it is a separate object from
        // the sign-up store although both come from the same authenticator.
        signUpSessionProvider = dagger.internal.DoubleCheck.provider(new SignUpSessionFactory(authenticatorProvider));
        // Analytics and billing repositories stay local because only the
        // GetAccountStatisticsFactory needs them; they are still memoized, so that factory always
        // sees the same instances.
        javax.inject.Provider<AnalyticsRepository> analyticsRepositoryProvider = dagger.internal.DoubleCheck.provider(new AnalyticsRepositoryProvider(authenticatorProvider));
        javax.inject.Provider<BillingRepository> billingRepositoryProvider = dagger.internal.DoubleCheck.provider(new BillingRepositoryProvider(authenticatorProvider));
        // The three coroutine providers come from static factory instances and are memoized, so
        // the scope, the main dispatcher and the job each exist once per component.
        workDispatcherProvider = dagger.internal.DoubleCheck.provider(CoroutineScopeProvider.getInstance());
        mainDispatcherProvider = dagger.internal.DoubleCheck.provider(MainDispatcherProvider.getInstance());
        jobProvider = dagger.internal.DoubleCheck.provider(JobProvider.getInstance());
        // Resources are taken from the context once and reused.
        resourcesProvider = dagger.internal.DoubleCheck.provider(new ResourcesProvider(this.context));
        // Local stores kept in preferences.
        javax.inject.Provider<LocaleProvider> localeProvider = dagger.internal.DoubleCheck.provider(new StorageProvider(this.context));
        // Alert preferences read by the get-alert use case and cleared through the delete-alert
        // use case.
        javax.inject.Provider<AlertsPreferencesApi> alertsProvider = dagger.internal.DoubleCheck.provider(new ViewerProvider(this.context));
        // Tutorial store used by both tutorial use cases and also passed straight to the
        // horizontal and panorama capturing presenters.
        javax.inject.Provider<TutorSource> tutorProvider = dagger.internal.DoubleCheck.provider(new CaptureProvider(this.context));
        // Kept in a field rather than a local; the two expand-review use case factories read it.
        expandStateStoreProvider = dagger.internal.DoubleCheck.provider(new DocumentProvider(this.context));
        // Use case factories take their store or client first and the two dispatchers after it;
        // the alert, tutorial and expand-review use cases take the dispatchers first.
        javax.inject.Provider<LoginUseCase> loginUseCaseProvider = new AccountUseCaseFactory(sessionProvider, workDispatcherProvider, mainDispatcherProvider);
        // GetAccountUseCase feeds the account, model list, model screen and edit personal info
        // view models.
        javax.inject.Provider<GetAccountUseCase> getAccountUseCaseProvider = new GetAccountFactory(sessionProvider, workDispatcherProvider, mainDispatcherProvider);
        // GetAccountUseCase2 feeds the advanced settings and model processing view models.
        javax.inject.Provider<GetAccountUseCase2> advancedSettingsUseCaseProvider = new GetAccountUseCaseFactory(sessionProvider, workDispatcherProvider, mainDispatcherProvider);
        // UpdateProfileUseCase is shared by the account and edit personal info view models.
        javax.inject.Provider<UpdateProfileUseCase> updateProfileUseCaseProvider = new GetAccountInfoFactory(sessionProvider, workDispatcherProvider, mainDispatcherProvider);
        // UpdateUserUseCase is used only by advanced settings.
        javax.inject.Provider<UpdateUserUseCase> updateUserUseCaseProvider = new SaveAdvancedSettingsDataFactory(sessionProvider, workDispatcherProvider, mainDispatcherProvider);
        // AccountStatisticsUseCase feeds advanced settings and model processing.
        javax.inject.Provider<AccountStatisticsUseCase> accountStatisticsUseCaseProvider = new AccountStatisticsUseCaseFactory(sessionProvider, workDispatcherProvider, mainDispatcherProvider);
        // TokenCheckUseCase also feeds advanced settings and model processing.
        javax.inject.Provider<TokenCheckUseCase> tokenCheckUseCaseProvider = new VerifyTokenAndPremiumFactory(sessionProvider, workDispatcherProvider, mainDispatcherProvider);
        // PassCodeLoginUseCase is used only by the verify view model.
        javax.inject.Provider<PassCodeLoginUseCase> passCodeLoginUseCaseProvider = new VerifyFactory(sessionProvider, workDispatcherProvider, mainDispatcherProvider);
        javax.inject.Provider<ChangePasswordUseCase> changePasswordUseCaseProvider = new ChangePasswordFactory(sessionProvider, workDispatcherProvider, mainDispatcherProvider);
        // UsernameLookupUseCase is shared by the sign-up and browse view models.
        javax.inject.Provider<UsernameLookupUseCase> usernameLookupUseCaseProvider = new UsernameLookupUseCaseFactory(sessionProvider, workDispatcherProvider, mainDispatcherProvider);
        // FindAccountUseCase feeds the search model list view model.
        javax.inject.Provider<FindAccountUseCase> findAccountUseCaseProvider = new FindAccountUseCaseFactory(sessionProvider, workDispatcherProvider, mainDispatcherProvider);
        // AccountFlowUseCase feeds the model screen view model.
        javax.inject.Provider<AccountFlowUseCase> accountFlowUseCaseProvider = new AccountFlowUseCaseFactory(sessionProvider, workDispatcherProvider, mainDispatcherProvider);
        // The only account use case with five dependencies: session, analytics, billing, then the
        // two dispatchers. The model list view model receives it.
        javax.inject.Provider<UploadShotUseCase> accountStatisticsProvider = new GetAccountStatisticsFactory(sessionProvider, analyticsRepositoryProvider, billingRepositoryProvider, workDispatcherProvider, mainDispatcherProvider);
        // The alert use cases are shared by the log-in and home view models.
        javax.inject.Provider<GetAlertUseCase> getAlertUseCaseProvider = new GetAlertUseCaseFactory(workDispatcherProvider, mainDispatcherProvider, alertsProvider);
        javax.inject.Provider<DeleteAlertUseCase> deleteAlertUseCaseProvider = new DeleteAlertUseCaseFactory(workDispatcherProvider, mainDispatcherProvider, alertsProvider);
        // The tutorial use cases are used by the review view model.
        javax.inject.Provider<GetTutorInfoUseCase> getTutorInfoUseCaseProvider = new GetTutorInfoUseCase_Factory(workDispatcherProvider, mainDispatcherProvider, tutorProvider);
        javax.inject.Provider<SetTutorInfoUseCase> setTutorInfoUseCaseProvider = new SetTutorInfoUseCase_Factory(workDispatcherProvider, mainDispatcherProvider, tutorProvider);
        // Assigned to fields; only the model screen view model takes the expand-review pair.
        shouldExpandReviewUseCaseProvider = new ShouldExpandReviewUseCase_Factory(workDispatcherProvider, mainDispatcherProvider, expandStateStoreProvider);
        setShouldExpandReviewUseCaseProvider = new SetShouldExpandReviewUseCase_Factory(workDispatcherProvider, mainDispatcherProvider, expandStateStoreProvider);
        // Sign-up and restore-access use cases work on the in-memory sign-up store and session.
        javax.inject.Provider<SendSignUpEmailUseCase> sendSignUpEmailUseCaseProvider = new ResendEmailFactory(signUpStoreProvider, workDispatcherProvider, mainDispatcherProvider);
        javax.inject.Provider<LoadSignUpDetailsUseCase> loadSignUpDetailsUseCaseProvider = new LoadSignUpDetailsUseCaseFactory(signUpStoreProvider, workDispatcherProvider, mainDispatcherProvider);
        // The only sign-up use case that also takes the account session, next to the sign-up
        // store.
        javax.inject.Provider<SignUpUseCase> signUpUseCaseProvider = new ContinueSignUpFactory(signUpStoreProvider, sessionProvider, workDispatcherProvider, mainDispatcherProvider);
        // Fully qualified because the restoreaccess package has a class with the same simple name
        // EndSessionFactory. RequestConfirmationUseCase is shared by the sign-up and sign-up
        // success view models.
        javax.inject.Provider<RequestConfirmationUseCase> requestConfirmationUseCaseProvider = new com.zenvevel.signup3.EndSessionFactory(signUpStoreProvider, workDispatcherProvider, mainDispatcherProvider);
        // Saving, validating and status use cases all feed the sign-up details view model.
        javax.inject.Provider<SaveSignUpDetailsUseCase> saveSignUpDetailsUseCaseProvider = new SaveSignUpDetailsFactory(signUpStoreProvider, workDispatcherProvider, mainDispatcherProvider);
        javax.inject.Provider<ValidateSignUpUseCase> validateSignUpUseCaseProvider = new SignUpFactory(signUpStoreProvider, workDispatcherProvider, mainDispatcherProvider);
        javax.inject.Provider<SignUpStatusUseCase> signUpStatusUseCaseProvider = new SignUpStatusUseCaseFactory(signUpStoreProvider, workDispatcherProvider, mainDispatcherProvider);
        // ValidatedRestoreAccessUseCase feeds the restore access view model.
        javax.inject.Provider<ValidatedRestoreAccessUseCase> validatedRestoreAccessUseCaseProvider = new RestoreAccessFactory(signUpSessionProvider, workDispatcherProvider, mainDispatcherProvider);
        // Fully qualified since the signup3 ResendEmailFactory is imported under that simple name.
        // This and the next use case feed the restore access success view model.
        javax.inject.Provider<RestoreAccessApiUseCase> restoreAccessApiUseCaseProvider = new com.zenvevel.restoreaccess.ResendEmailFactory(signUpSessionProvider, workDispatcherProvider, mainDispatcherProvider);
        javax.inject.Provider<RestoreAccessUseCase> restoreAccessUseCaseProvider = new com.zenvevel.restoreaccess.EndSessionFactory(signUpSessionProvider, workDispatcherProvider, mainDispatcherProvider);
        // Model use cases work on the cloud gateway and the session.
        javax.inject.Provider<GetModelsUseCase> getModelsUseCaseProvider = new GetModelsUseCaseFactory(cloudGatewayProvider, workDispatcherProvider, mainDispatcherProvider);
        // ModelPageUseCase is shared by the model list and search model list view models.
        javax.inject.Provider<ModelPageUseCase> modelPageUseCaseProvider = new GetModelListFactory(cloudGatewayProvider, sessionProvider, workDispatcherProvider, mainDispatcherProvider);
        // ModelUpdateUseCase is shared by the model screen and model processing view models.
        javax.inject.Provider<ModelUpdateUseCase> modelUpdateUseCaseProvider = new DeleteModelFactory(cloudGatewayProvider, sessionProvider, workDispatcherProvider, mainDispatcherProvider);
        // ModelCreateUseCase feeds the edit model controller.
        javax.inject.Provider<ModelCreateUseCase> modelCreateUseCaseProvider = new EditModelFactory(cloudGatewayProvider, sessionProvider, workDispatcherProvider, mainDispatcherProvider);
        javax.inject.Provider<ModelBySkuUseCase> modelBySkuUseCaseProvider = new GetModelByIdFactory(cloudGatewayProvider, sessionProvider, workDispatcherProvider, mainDispatcherProvider);
        // ModelStatusUseCase is shared by the model screen and review view models.
        javax.inject.Provider<ModelStatusUseCase> modelStatusUseCaseProvider = new GetModelPacksLinksFactory(cloudGatewayProvider, sessionProvider, workDispatcherProvider, mainDispatcherProvider);
        // FetchModelUseCase feeds the account view model.
        javax.inject.Provider<FetchModelUseCase> fetchModelUseCaseProvider = new GetModelLinkUseCaseFactory(cloudGatewayProvider, sessionProvider, workDispatcherProvider, mainDispatcherProvider);
        // Argument order differs from its neighbours: the session comes before the cloud gateway
        // here.
        javax.inject.Provider<GetModelByTokenUseCase> getModelByTokenUseCaseProvider = new GetModelIdUseCaseFactory(sessionProvider, cloudGatewayProvider, workDispatcherProvider, mainDispatcherProvider);
        // Both upload use cases take the file repository and session; model processing takes this
        // one and the account view model the next.
        javax.inject.Provider<UploadModelUseCase> uploadModelUseCaseProvider = new GetModelFilesUploadLinksUseCaseFactory(fileRepositoryProvider, sessionProvider, workDispatcherProvider, mainDispatcherProvider);
        javax.inject.Provider<UploadFileUseCase> uploadFileUseCaseProvider = new ProfileImageUploadLinkFactory(fileRepositoryProvider, sessionProvider, workDispatcherProvider, mainDispatcherProvider);
        // These two use cases take only the two dispatchers; the model screen takes the first and
        // model processing the second.
        javax.inject.Provider<SessionUseCase> sessionUseCaseProvider = new GetModelWebViewParamsFactory(workDispatcherProvider, mainDispatcherProvider);
        javax.inject.Provider<ValidateModelParamsUseCase> validateModelParamsUseCaseProvider = new ValidateModelParamsUseCaseFactory(workDispatcherProvider, mainDispatcherProvider);
        // Reads this.context on each call, after the constructor has assigned it, and builds a new
        // FileUploader every time.
        fileUploaderProvider = () -> new FileUploader(this.context.get());
        // Segmentation is memoized, so repeated model processing view models reuse it.
        imageContainerSegmentationProvider = dagger.internal.DoubleCheck.provider(new ImageSegmentationProvider(this.context));
        // Not memoized here; each capturing presenter's get reaches this factory.
        orientationSensorListenerProvider = new OrientationSensorListener_Factory(this.context);
        // MuxerSink provider built by ImageLoaderProvider from the context and left unscoped; only
        // the model screen view model takes it.
        javax.inject.Provider<MuxerSink> videoCreatorProvider = new ImageLoaderProvider(this.context);
        // Each view model factory takes its screen's mapper or router, then its use cases, and the
        // job last.
        logInViewModelProvider = new LogInViewModelFactory(loginUseCaseProvider, deleteAlertUseCaseProvider, sendSignUpEmailUseCaseProvider, localeProvider, getAlertUseCaseProvider, loadSignUpDetailsUseCaseProvider, LogInNavigationMapperProvider.getInstance(), jobProvider);
        // Verify takes the pass-code login use case, its mapper, the memoized Resources and the
        // job.
        verifyViewModelProvider = new VerifyViewModelFactory(passCodeLoginUseCaseProvider, VerifyNavigationMapperFactory.getInstance(), resourcesProvider, jobProvider);
        // Restore access takes the validation use case, the shared sign-up email use case, its
        // route mapper and the job.
        restoreAccessViewModelProvider = new RestoreAccessViewModelFactory(validatedRestoreAccessUseCaseProvider, sendSignUpEmailUseCaseProvider, RestoreAccessRouteMapperFactory.getInstance(), jobProvider);
        // Restore access success takes both restoreaccess session use cases, a singleton mapper
        // and the job.
        restoreAccessSuccessViewModelProvider = new RestoreAccessSuccessViewModelFactory(restoreAccessApiUseCaseProvider, restoreAccessUseCaseProvider, SingletonFactory.getInstance(), jobProvider);
        // Sign-up details receives status, save and validate use cases built on the one sign-up
        // store, so it reads what it saved.
        signUpDetailsViewModelProvider = new SignUpDetailsViewModel_Factory(signUpStatusUseCaseProvider, saveSignUpDetailsUseCaseProvider, validateSignUpUseCaseProvider, NavigationMapperProvider.getInstance(), jobProvider);
        // Sign-up takes the sign-up, confirmation and username lookup use cases, then its mapper
        // and the job.
        signUpViewModelProvider = new SignUpViewModelFactory(signUpUseCaseProvider, requestConfirmationUseCaseProvider, usernameLookupUseCaseProvider, EnterSignUpInfoSuccessMapperProvider.getInstance(), jobProvider);
        // Sign-up success reuses the confirmation and email use cases that sign-up and log-in also
        // receive.
        signUpSuccessViewModelProvider = new SignUpSuccessViewModel_Factory(requestConfirmationUseCaseProvider, sendSignUpEmailUseCaseProvider, SignUpSuccessActionMapperFactory.getInstance(), jobProvider);
        // Account takes seven arguments, including the unscoped file uploader provider and the
        // fetch model use case, with its action mapper just before the job.
        accountViewModelProvider = new AccountPresenterFactory(getAccountUseCaseProvider, updateProfileUseCaseProvider, uploadFileUseCaseProvider, fileUploaderProvider, fetchModelUseCaseProvider, AccountActionMapperProvider.getInstance(), jobProvider);
        // Browse puts its event mapper first, then the models and username lookup use cases.
        browseViewModelProvider = new BrowseViewModel_Factory(BrowseEventMapperFactory.getInstance(), getModelsUseCaseProvider, usernameLookupUseCaseProvider, jobProvider);
        // Home takes its navigator first, then the get- and delete-alert use cases shared with
        // log-in.
        homeViewModelProvider = new HomePresenterFactory(HomeNavigatorFactory.getInstance(), getAlertUseCaseProvider, deleteAlertUseCaseProvider, jobProvider);
        // Fully qualified because the model screen package has a ModelViewModelFactory too; the
        // model list takes the mapper first, then page, account and statistics use cases.
        modelListViewModelProvider = new com.zenvevel.threedshot.ui.model.list.ModelViewModelFactory(ModelListMapperFactory.getInstance(), modelPageUseCaseProvider, getAccountUseCaseProvider, accountStatisticsProvider, jobProvider);
        // The largest factory besides model processing: ten arguments, nine providers and a
        // mapper, with both expand-review use cases sharing one memoized store.
        modelViewModelProvider = new com.zenvevel.threedshot.ui.model.screen.ModelViewModelFactory(sessionUseCaseProvider, modelUpdateUseCaseProvider, modelStatusUseCaseProvider, videoCreatorProvider, getAccountUseCaseProvider, setShouldExpandReviewUseCaseProvider, shouldExpandReviewUseCaseProvider, accountFlowUseCaseProvider, ModelActionMapperFactory.getInstance(), jobProvider);
        // Search uses its action mapper, the find-account use case and the same model page use
        // case as the model list.
        searchModelListViewModelProvider = new SearchModelListViewModelFactory(ActionMapperProvider.getInstance(), findAccountUseCaseProvider, modelPageUseCaseProvider, jobProvider);
        // Privacy policy and capturing need only a mapper or router and the job.
        privacyPolicyViewModelProvider = new PrivacyPolicyCoordinatorFactory(PrivacyPolicyRouteMapperFactory.getInstance(), jobProvider);
        capturingViewModelProvider = new CapturingViewModelFactory(CapturingRouterFactory.getInstance(), jobProvider);
        // Change password takes its transitions, the change-password use case and the job.
        changePasswordViewModelProvider = new ChangePasswordPresenterFactory(ChangePasswordTransitionsFactory.getInstance(), changePasswordUseCaseProvider, jobProvider);
        // Edit personal info takes a router and the same profile and account use cases as the
        // account screen.
        editPersonalInfoViewModelProvider = new EditPersonalPresenterFactory(PersonalNoNavigationRouterProvider.getInstance(), updateProfileUseCaseProvider, getAccountUseCaseProvider, jobProvider);
        // Crop image, take photo and the remaining simple screens take only a mapper or router and
        // the job.
        cropImageViewModelProvider = new CropImageControllerProvider(CropImageRouterProvider.getInstance(), jobProvider);
        takePhotoViewModelProvider = new TakePhotoViewModel_Factory(TakePhotoActionMapperFactory.getInstance(), jobProvider);
        // Advanced settings takes its navigator and four account use cases: statistics,
        // GetAccountUseCase2, update user and token check.
        advancedSettingsViewModelProvider = new AdvancedSettingsViewModelFactory(AdvancedSettingsNavigatorProvider.getInstance(), accountStatisticsUseCaseProvider, advancedSettingsUseCaseProvider, updateUserUseCaseProvider, tokenCheckUseCaseProvider, jobProvider);
        // Twelve arguments: nine use-case or helper providers, the memoized segmentation, the
        // redirection handler and the job. Keep this order in step with the factory's constructor,
        // since several providers share nothing but their position.
        modelProcessingViewModelProvider = new ModelProcessingViewModelFactory(advancedSettingsUseCaseProvider, uploadModelUseCaseProvider, fileUploaderProvider, validateModelParamsUseCaseProvider, modelBySkuUseCaseProvider, tokenCheckUseCaseProvider, accountStatisticsUseCaseProvider, getModelByTokenUseCaseProvider, modelUpdateUseCaseProvider, imageContainerSegmentationProvider,
                RedirectionHandlerProvider.getInstance(), jobProvider);
        // Both capturing view models receive the same router, orientation listener and tutorial
        // store providers.
        horizontalCapturingViewModelProvider = new HorizontalCapturingPresenter_Factory(ModelProcessingParamsFactory.getInstance(), jobProvider, orientationSensorListenerProvider, tutorProvider);
        panoramaCapturingViewModelProvider = new PanoramaCapturingPresenter_Factory(ModelProcessingParamsFactory.getInstance(), jobProvider, orientationSensorListenerProvider, tutorProvider);
        // Change locale reads the same locale store as log-in.
        changeLocaleViewModelProvider = new ChangeLocalePresenterFactory(ChangeLocaleTransitionsFactory.getInstance(), localeProvider, jobProvider);
        // The embed mapper factory is obtained through create rather than getInstance.
        embedCodeViewModelProvider = new EmbedCodePresenterFactory(EmbedScreenMapperFactory.create(), jobProvider);
        autorotationParamsViewModelProvider = new AutorotationPresenterFactory(AutorotationNavigatorFactory.getInstance(), jobProvider);
        productUrlViewModelProvider = new ProductUrlPresenterFactory(ProductUrlNavigatorFactory.getInstance(), jobProvider);
        // Edit model takes a rotation settings mapper, the model create use case and the job.
        editModelViewModelProvider = new EditModelControllerProvider(RotationSettingsMapperProvider.getInstance(), modelCreateUseCaseProvider, jobProvider);
        editModelRotationModeViewModelProvider = new RotationPresenterProvider(RotationNoNavigationRouterProvider.getInstance(), jobProvider);
        cropCoverViewModelProvider = new CropCoverControllerProvider(CropCoverRouterProvider.getInstance(), jobProvider);
        // Review takes its mapper, the model status use case, the two tutorial use cases and the
        // job.
        reviewViewModelProvider = new ReviewViewModelFactory(ReviewMapperFactory.getInstance(), modelStatusUseCaseProvider, getTutorInfoUseCaseProvider, setTutorInfoUseCaseProvider, jobProvider);
        reviewSettingsViewModelProvider = new ReviewSettingsViewModelFactory(ReviewSettingsRouterFactory.getInstance(), jobProvider);
    }
    // Builds the view model factory from the view model providers held by the component.
    static MapViewModelFactory createViewModelFactory(AppComponent component) {
        // Rejects a null component with a NullPointerException before any field is read.
        Objects.requireNonNull(component);
        // 32 is the expected entry count for the backing map; keep it equal to the number of put
        // calls below.
        dagger.internal.MapBuilder builder = dagger.internal.MapBuilder.newMapBuilder(32);
        // Keys are the provided classes, so a lookup for ModelViewModel.class returns
        // modelViewModelProvider, and calling its get builds the view model from its ten
        // dependency providers.
        builder.put(LogInViewModel.class, component.logInViewModelProvider);
        builder.put(VerifyViewModel.class, component.verifyViewModelProvider);
        builder.put(RestoreAccessViewModel.class, component.restoreAccessViewModelProvider);
        builder.put(RestoreAccessSuccessViewModel.class, component.restoreAccessSuccessViewModelProvider);
        builder.put(SignUpDetailsViewModel.class, component.signUpDetailsViewModelProvider);
        builder.put(SignUpViewModel.class, component.signUpViewModelProvider);
        builder.put(SignUpSuccessViewModel.class, component.signUpSuccessViewModelProvider);
        builder.put(AccountViewModel.class, component.accountViewModelProvider);
        builder.put(BrowseViewModel.class, component.browseViewModelProvider);
        // Presenters, coordinators and controllers are keyed by their own class, so callers must
        // ask by that type.
        builder.put(HomePresenter.class, component.homeViewModelProvider);
        builder.put(ModelListViewModel.class, component.modelListViewModelProvider);
        builder.put(ModelViewModel.class, component.modelViewModelProvider);
        builder.put(SearchModelListViewModel.class, component.searchModelListViewModelProvider);
        builder.put(PrivacyPolicyCoordinator.class, component.privacyPolicyViewModelProvider);
        builder.put(CapturingViewModel.class, component.capturingViewModelProvider);
        builder.put(ChangePasswordPresenter.class, component.changePasswordViewModelProvider);
        builder.put(EditPersonalPresenter.class, component.editPersonalInfoViewModelProvider);
        builder.put(CropImageController.class, component.cropImageViewModelProvider);
        builder.put(TakePhotoPresenter.class, component.takePhotoViewModelProvider);
        builder.put(AdvancedSettingsViewModel.class, component.advancedSettingsViewModelProvider);
        builder.put(ModelProcessingViewModel.class, component.modelProcessingViewModelProvider);
        builder.put(HorizontalCapturingPresenter.class, component.horizontalCapturingViewModelProvider);
        builder.put(PanoramaCapturingPresenter.class, component.panoramaCapturingViewModelProvider);
        builder.put(ChangeLocalePresenter.class, component.changeLocaleViewModelProvider);
        builder.put(EmbedCodePresenter.class, component.embedCodeViewModelProvider);
        builder.put(AutorotationPresenter.class, component.autorotationParamsViewModelProvider);
        builder.put(ProductUrlPresenter.class, component.productUrlViewModelProvider);
        builder.put(EditModelPresenter.class, component.editModelViewModelProvider);
        builder.put(RotationPresenter.class, component.editModelRotationModeViewModelProvider);
        builder.put(CropCoverController.class, component.cropCoverViewModelProvider);
        builder.put(ReviewViewModel.class, component.reviewViewModelProvider);
        builder.put(ReviewSettingsViewModel.class, component.reviewSettingsViewModelProvider);
        // Raw Map because the builder is used without type arguments; MapViewModelFactory receives
        // the class-to-provider map.
        Map map = builder.build();
        // A new map and factory are built on each call, but the providers inside are this
        // component's fields, so memoized dependencies stay shared across factories.
        return new MapViewModelFactory(map);
    }

    /**
     * Returns a new ComponentFactoryImpl on each call; the constructor is package-private, so code
     * outside this package goes through here.
     */
    public static ComponentFactory builder() {
        return new ComponentFactoryImpl(null);
    }

    /**
     * Rebuilt on every call: a fresh class-keyed map of the 32 fragment injector providers and a
     * fresh DispatchingAndroidInjector, while the providers themselves are this component's
     * fields.
     */
    final dagger.android.DispatchingAndroidInjector<Object> fragmentInjector() {
        // Sized for the 32 fragment entries below; keep the count in step with them.
        dagger.internal.MapBuilder builder = dagger.internal.MapBuilder.newMapBuilder(32);
        // For a LogInFragment the dispatcher looks up LogInFragment.class, calls get on
        // logInFragmentInjector, and uses the returned factory to create that fragment's injector.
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
        // The lambda-backed entries such as this one yield a new injector factory on each
        // dispatch.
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
        // The empty map is the string-keyed set. With class keys only, a fragment whose exact
        // class is absent here has no factory, and DispatchingAndroidInjector rejects it with an
        // IllegalArgumentException.
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(builder.build(), Collections.emptyMap());
    }

    /**
     * The cast limits this component to injecting the App; any other object throws
     * ClassCastException.
     */
    @Override
    public void inject(Object instance) {
        // A new dispatcher is built per call and stored on the App through the members injector,
        // replacing the one it held before.
        dagger.android.DaggerApplication_MembersInjector.injectAndroidInjector((App) instance, fragmentInjector());
    }
}
