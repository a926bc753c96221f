/*
 * Holds the state of the model processing screen and moves a captured model from frames to upload.
 * startModelCapture derives capture timing, segmentation supplies background masks, and the model
 * name and SKU or VIN are validated and checked against existing models. Crop detection then runs
 * over the frames, upload links are requested, and the files are pushed through the file uploader.
 * Progress and status reach the UI through LiveData fields: the observe methods expose them
 * read-only, and static accessors give the package's callback classes write access. processingInfo
 * is the shared model state; deleteModel, requestUploadLinks and saveProcessingState do nothing
 * while it is null.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import android.graphics.RectF;
import android.net.Uri;
import android.util.Size;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvevel.account.AccountStatisticsUseCase;
import com.zenvevel.account.GetAccountUseCase2;
import com.zenvevel.account.TokenCheckUseCase;
import com.zenvevel.account.TokenParams;
import com.zenvevel.analytics.CrashlyticsErrorReporter;
import com.zenvevel.api.AnalyticsApi;
import com.zenvevel.auth.DebugUsers;
import com.zenvevel.capture3.ImageProcessor;
import com.zenvevel.capture3.ObjectCreator2;
import com.zenvevel.common.exception.ZenvevelApiException;
import com.zenvevel.common.exception.ZenvevelInvalidTokenException;
import com.zenvevel.crop.CropProcessor;
import com.zenvevel.functions.Function0;
import com.zenvevel.functions.Function2;
import kotlin.Unit;
import com.zenvevel.model.AccessType;
import com.zenvevel.model.FilesWithLinks;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.nativeframework.imaging.ImageInfo;
import com.zenvevel.nativeframework.imaging.RawImage;
import com.zenvevel.processingcache.ProcessingCache;
import com.zenvevel.processingcache.SessionTracker;
import com.zenvevel.strings.Strings;
import com.zenvevel.segmentation.ImageContainerSegmentation;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.storage.FrameworkOutputs;
import com.zenvevel.threedshot.domain.entity.CapturingType;
import com.zenvevel.threedshot.util.uploader.FileUploader;
import com.zenvevel.usecase.UseCase;
import com.zenvevel.usecase.UseCaseExtensionsKt;
import com.zenvevel.usecase2.FileParams;
import com.zenvevel.usecase2.GetModelByTokenUseCase;
import com.zenvevel.usecase2.ModelAccessParams;
import com.zenvevel.usecase2.ModelBySkuUseCase;
import com.zenvevel.usecase2.ModelUpdateUseCase;
import com.zenvevel.usecase2.ModelUploadParams;
import com.zenvevel.usecase2.ModelValidationParams;
import com.zenvevel.usecase2.UploadModelUseCase;
import com.zenvevel.usecase2.ValidateModelParamsUseCase;

import kotlinx.coroutines.BuildersKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ModelProcessingViewModel extends BaseViewModel<RedirectionCase> {

    // STATE
    final MutableLiveData<ModelProcessingInfo> processingInfo;
    /**
     * Upload progress in percent; resetUploadState and resetUploadProgress both set it back to 0.
     */
    private final MutableLiveData<Integer> uploadPercent;
    /**
     * resetSubmitState resets this to 0, and refreshUploadProgress reposts its current value
     * unchanged.
     */
    private final MutableLiveData<Integer> processedCount;
    private final MutableLiveData<Boolean> uploadInProgress;
    /**
     * Posted true when upload links are requested or progress is refreshed, and false by
     * resetSubmitState.
     */
    private final MutableLiveData<Boolean> submitting;
    private final MutableLiveData<Boolean> isLoadingModel;
    private final MutableLiveData<Boolean> isLoadingFiles;
    /**
     * WeakConnectionHandler posts true when the uploader reports a weak connection;
     * resetSubmitState and UploadErrorHandler post false.
     */
    private final MutableLiveData<Boolean> isCancelling;
    /**
     * Unlike the other fields, this one starts with an explicit null value, so observers are
     * notified once with null as soon as they attach.
     */
    private final MutableLiveData<String> validationError;
    /**
     * Written with setValue in checkSkuOrVinExists, so that path must run on the main thread.
     */
    private final MutableLiveData<Boolean> isCheckingSku;
    private final MutableLiveData<Boolean> isShowingDialog;
    private final MutableLiveData<Boolean> isConfirming;
    /**
     * Background masks; loadRawImages posts them directly when the edit params already hold them.
     */
    private final MutableLiveData<List<RawImage>> rawImages;
    private final MutableLiveData<Integer> segmentationProgress;
    private final MutableLiveData<Boolean> isLoadingImages;
    private final MutableLiveData<Boolean> isProcessing;
    /**
     * Exposed mutable through getCropRect so the crop callback classes can publish the detected
     * rectangle.
     */
    private final MutableLiveData<RectF> cropRect;
    
    // UTILS
    private final CrashlyticsErrorReporter logger;
    /**
     * Its cache is cleared at the start of each capture, on upload cancel, on reset and in
     * clearAllState.
     */
    private final ObjectCreator2 captureSession;
    private final FrameworkOutputs uploadScheduler;
    private final ImageProcessor imageLoader;
    /**
     * Each view model creates its own trackers; uploadTracker receives processingInfo through
     * saveProcessingState, and clearAllState clears both.
     */
    final SessionTracker sessionTracker;
    final ProcessingCache uploadTracker;

    // USECASES
    private final GetAccountUseCase2 advancedSettingsUseCase;
    private final UploadModelUseCase modelFilesUploadLinksUseCase;
    private final FileUploader fileUploader;
    private final ValidateModelParamsUseCase validateModelNameAndVinOrSkuUseCase;
    final ModelBySkuUseCase modelInfoUseCase;
    private final TokenCheckUseCase verifyTokenAndPremiumUseCase;
    private final AccountStatisticsUseCase premiumInfoUseCase;
    private final GetModelByTokenUseCase modelIdUseCase;
    /**
     * Both deleteModel and updateModelName run this use case, each with a different FileParams.
     */
    private final ModelUpdateUseCase deleteModelUseCase;
    final ImageContainerSegmentation imageContainerSegmentation;

    // DEBUG
    private final boolean loggingEnabled;

    /**
     * Only stores dependencies and creates fresh helpers and empty LiveData; no request, upload or
     * segmentation starts here.
     */
    public ModelProcessingViewModel(
            GetAccountUseCase2 advancedSettingsUseCase,
            UploadModelUseCase getModelFilesUploadLinks,
            FileUploader fileUploader,
            ValidateModelParamsUseCase validateModelNameAndVinOrSku,
            ModelBySkuUseCase getModelInfo,
            TokenCheckUseCase verifyTokenAndPremium,
            AccountStatisticsUseCase getPremiumInfo,
            GetModelByTokenUseCase getModelIdUseCase,
            ModelUpdateUseCase deleteModelUseCase,
            ImageContainerSegmentation containerSegmentation,
            RedirectionBlockingHandler router
    ) {
        super(router);
        this.advancedSettingsUseCase = advancedSettingsUseCase;
        this.modelFilesUploadLinksUseCase = getModelFilesUploadLinks;
        this.fileUploader = fileUploader;
        this.validateModelNameAndVinOrSkuUseCase = validateModelNameAndVinOrSku;
        this.modelInfoUseCase = getModelInfo;
        this.verifyTokenAndPremiumUseCase = verifyTokenAndPremium;
        this.premiumInfoUseCase = getPremiumInfo;
        this.modelIdUseCase = getModelIdUseCase;
        this.deleteModelUseCase = deleteModelUseCase;
        this.imageContainerSegmentation = containerSegmentation;

        // The shared reporter may not be set up yet
        if (CrashlyticsErrorReporter.getInstance() == null) {
            Strings.enqueue(null);
        }
        // Read after the check above; within this class every use of logger sits behind
        // loggingEnabled.
        this.logger = CrashlyticsErrorReporter.getInstance();
        this.sessionTracker = new SessionTracker();
        this.uploadTracker = new ProcessingCache();
        // Read once and kept final, so an existing view model keeps the value it saw at
        // construction.
        this.loggingEnabled = DebugUsers.isDebugEnabled();
        this.captureSession = new ObjectCreator2();
        this.imageLoader = new ImageProcessor();
        this.uploadScheduler = new FrameworkOutputs();
        this.processingInfo = new MutableLiveData<>();
        this.uploadPercent = new MutableLiveData<>();
        this.processedCount = new MutableLiveData<>();
        this.uploadInProgress = new MutableLiveData<>();
        this.submitting = new MutableLiveData<>();
        this.isLoadingModel = new MutableLiveData<>();
        this.isLoadingFiles = new MutableLiveData<>();
        this.isCancelling = new MutableLiveData<>();
        this.validationError = new MutableLiveData<>(null);
        this.isCheckingSku = new MutableLiveData<>();
        this.isShowingDialog = new MutableLiveData<>();
        this.isConfirming = new MutableLiveData<>();
        this.rawImages = new MutableLiveData<>();
        this.isLoadingImages = new MutableLiveData<>();
        this.segmentationProgress = new MutableLiveData<>();
        this.isProcessing = new MutableLiveData<>();
        this.cropRect = new MutableLiveData<>();
    }

    /**
     * Stores the chosen background URI in the remove-background params when edit params exist,
     * then persists the state; with no processingInfo both steps do nothing.
     */
    public final void setSourceUri(Uri uri) {
        EditBackgroundParams editBackgroundParams;
        ModelProcessingInfo value = this.processingInfo.getValue();
        if (value != null) {
            editBackgroundParams = value.getEditBackgroundParams();
        } else {
            editBackgroundParams = null;
        }
        if (editBackgroundParams != null) {
            editBackgroundParams.getRemoveBgParams().setModelBackground(uri);
        }
        saveProcessingState();
    }

    /**
     * Checks each level for null, clears both the background URI and its bitmap, and then persists
     * the state.
     */
    public final void clearSourceUri() {
        RemoveBackgroundParams removeBgParams;
        EditBackgroundParams editBackgroundParams;
        ModelProcessingInfo value = this.processingInfo.getValue();
        if (value != null) {
            editBackgroundParams = value.getEditBackgroundParams();
        } else {
            editBackgroundParams = null;
        }
        if (!(editBackgroundParams == null || (removeBgParams = editBackgroundParams.getRemoveBgParams()) == null)) {
            removeBgParams.setModelBackground((Uri) null);
            removeBgParams.setModelBackgroundBitmap(null);
        }
        saveProcessingState();
    }

    /**
     * isProcessing is posted false before cancelling; the cancelled callback wired in
     * loadRawImages is LoadingFalseAction.
     */
    public final void stopSegmentation() {
        this.isProcessing.postValue(Boolean.FALSE);
        this.imageContainerSegmentation.cancel();
    }

    /**
     * Sends the id together with the upload token from processingInfo; ProcessingDoneHandler gets
     * the same processingInfo on success.
     */
    public final void deleteModel(String id) {
        final ModelProcessingInfo value = this.processingInfo.getValue();
        if (value == null) {
            return;
        }
        this.deleteModelUseCase.run(
                new FileParams(id, value.getUploadToken()),
                new ProcessingDoneHandler(this, value),
                new ErrorHandlerFunction(this));
    }

    /**
     * Passes the new name in FileParams' second slot; LoadingTrueAction handles success and
     * ErrorLoadingFalseAction handles failure.
     */
    public final void updateModelName(String id, String modelName) {
        this.deleteModelUseCase.run(
                new FileParams(id, modelName),
                new LoadingTrueAction(this),
                new ErrorLoadingFalseAction(this));
    }

    /**
     * Stops the uploader and drops cached capture output, but leaves the upload flags and percent
     * as they are; resetUploadState is the full reset.
     */
    public final void onUploadCanceled() {
        this.fileUploader.cancel();
        this.captureSession.clearCache();
    }

    /**
     * Posts the not-uploading state and 0 percent, then cancels and clears both the capture
     * session and the image loader.
     */
    public final void resetUploadState() {
        MutableLiveData<Boolean> mutableLiveData = this.uploadInProgress;
        Boolean bool = Boolean.FALSE;
        mutableLiveData.postValue(bool);
        this.uploadPercent.postValue(0);
        this.captureSession.cancel();
        this.captureSession.clearCache();
        this.imageLoader.reset();
        this.imageLoader.clearCache();
    }

    // Background Selection Methods -----------------------------------------------------------------------------------------

    public final void loadRawImages() {
        EditBackgroundParams editBackgroundParams;
        ModelProcessingInfo value = this.processingInfo.getValue();
        if (value == null) {
            editBackgroundParams = null;
        } else {
            editBackgroundParams = value.getEditBackgroundParams();
        }
        // No edit params yet means no masks are cached, so segmentation runs; all four callbacks
        // are registered before the coroutine starts.
        if (editBackgroundParams == null) {
            this.isLoadingImages.postValue(Boolean.TRUE);
            this.imageContainerSegmentation.setOnProgress(new PostValueFunction(this.segmentationProgress));
            this.imageContainerSegmentation.setOnResult(new MaskPathsCallback(this));
            this.imageContainerSegmentation.setOnError(new ErrorHandlingCallback(this));
            this.imageContainerSegmentation.setOnCancelled(new LoadingFalseAction(this));
            // Because a fresh Job is passed in the launch context, it becomes the coroutine's
            // parent in place of the scope's own job, and the work runs on the Default dispatcher.
            kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
            kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job(null);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            BuildersKt.launch(scope, ((kotlinx.coroutines.Job) job).plus(dispatcher), kotlinx.coroutines.CoroutineStart.DEFAULT, new RemoveBackgroundClickedCoroutine(this, null));
        } else {
            // Masks are already cached in the edit params; requireNonNull throws
            // NullPointerException if they are null.
            List<RawImage> masks = editBackgroundParams.getMasks();
            Objects.requireNonNull(masks);
            this.rawImages.postValue(masks);
            saveProcessingState();
        }
    }

    // Upload Methods -------------------------------------------------------------------------------------------------------

    public final void refreshUploadProgress() {
        this.submitting.postValue(Boolean.TRUE);
        MutableLiveData<Integer> processedCount = this.processedCount;
        // Posting the field's own value re-notifies observers without changing the count.
        processedCount.postValue(processedCount.getValue());
    }

    public final void onUploadClicked(ModelProcessingInfo processingInfo) {
        if (this.loggingEnabled) {
            AnalyticsApi.Helpers.dispatchWithDefaults$default(this.logger, -1, "UserClickedUpload", null, 4, null);
        }
        // A null model name is validated as an empty string; on success SkuCheckSuccessHandler
        // continues with the same processingInfo.
        String modelName = processingInfo.getModelName();
        this.validateModelNameAndVinOrSkuUseCase.run(
                new ModelValidationParams(modelName == null ? "" : modelName, processingInfo.getModelVin(), processingInfo.getModelSku()),
                new SkuCheckSuccessHandler(this, processingInfo),
                new ErrorHandlerReference(this));
    }

    public final void clearOutputs() {
        this.uploadScheduler.clearOutputs();
    }

    /**
     * A null or empty skuOrVin skips the lookup: onEmpty runs and isCheckingSku is cleared at
     * once. Otherwise the lookup's success callback receives only onError, while its failure
     * callback receives both onEmpty and onError, so those callbacks decide which path follows.
     */
    private final void checkSkuOrVinExists(String token, String skuOrVin, Function0<Unit> onEmpty, Function2<? super Throwable, ? super String, Unit> onError) {
        if (loggingEnabled) {
            logger.logError(-104, "Enter checkSkuOrVinIsExist function", "sku " + skuOrVin);
        }
        this.isCheckingSku.setValue(Boolean.TRUE);
        if (skuOrVin == null || skuOrVin.length() == 0) {
            onEmpty.invoke();
            this.isCheckingSku.setValue(Boolean.FALSE);
            if (loggingEnabled) {
                AnalyticsApi.Helpers.dispatchWithDefaults$default(logger, -105, "skuOrVin is null or emtpy, continue processing", null, 4, null);
            }
        } else {
            this.modelIdUseCase.run(
                    new ModelAccessParams(token, skuOrVin),
                    new SkuTakenCallback(this, onError),
                    new ApiErrorCallback(this, onEmpty, onError)
            );
        }
    }

    /**
     * Delegates to launchUploadedModelInfo, which takes the same four values with captureDuration
     * placed before processingInfo.
     */
    final void processModel(String token, final ModelProcessingInfo processingInfo, final int frameCount, final long captureDuration) {
        UploadedModelInfoCoroutineKt.launchUploadedModelInfo(this, captureDuration, processingInfo, token, frameCount);
    }

    /**
     * Bit 4 of mask replaces frameCount with 0 and bit 8 replaces captureDuration with 0L; for
     * example, mask 12 calls processModel(token, info, 0, 0L), and mask 0 passes both values
     * through.
     */
    static void processModel$default(ModelProcessingViewModel viewModel, String token, ModelProcessingInfo processingInfo, int frameCount, long captureDuration, int mask) {
        viewModel.processModel(token, processingInfo, (mask & 4) != 0 ? 0 : frameCount, (mask & 8) != 0 ? 0L : captureDuration);
    }

    /**
     * Starts uploading first, then registers the progress, completion, error and weak-connection
     * callbacks; on completion StartProcessingAction receives the same files and processingInfo.
     */
    public static final void startUpload(ModelProcessingViewModel viewModel, FilesWithLinks files, ModelProcessingInfo processingInfo) {
        viewModel.fileUploader.uploadMany(files);
        viewModel.fileUploader.setOnProgressCallback(new ProgressHandler(viewModel));
        viewModel.fileUploader.setOnCompleteCallback(new StartProcessingAction(viewModel, files, processingInfo));
        viewModel.fileUploader.setOnErrorCallback(new UploadErrorHandler(viewModel));
        viewModel.fileUploader.setOnWeakConnectionCallback(new WeakConnectionHandler(viewModel));
    }

    /**
     * Same flag and percent reset as resetUploadState, without touching the capture session or the
     * image loader.
     */
    public static final void resetUploadProgress(ModelProcessingViewModel viewModel) {
        viewModel.uploadInProgress.postValue(Boolean.FALSE);
        viewModel.uploadPercent.postValue(0);
    }

    /**
     * UploadErrorHandler calls this on every upload error, including a user cancel.
     */
    public static final void resetSubmitState(ModelProcessingViewModel viewModel) {
        Boolean bool = Boolean.FALSE;
        viewModel.submitting.postValue(bool);
        viewModel.isCancelling.postValue(bool);
        viewModel.processedCount.postValue(0);
    }

    /**
     * The first image of the preview container gives the frame size for crop detection. Without
     * processingInfo, a preview container or its first image info, the continuation runs at once
     * on the given list and no crop processing happens.
     */
    public static final void runCropDetection(ModelProcessingViewModel viewModel, List list) {
        ModelProcessingInfo value = viewModel.processingInfo.getValue();
        CompressedImageContainer previewContainer;
        ImageInfo imageInfo;
        if (value != null && (previewContainer = value.getPreviewContainer()) != null) {
            imageInfo = previewContainer.getImageInfo(0);
        } else {
            imageInfo = null;
        }
        ContinueWithFilesAction continueAction = new ContinueWithFilesAction(viewModel, list);
        if (imageInfo == null) {
            continueAction.invoke();
        } else {
            Size size = new Size(imageInfo.width, imageInfo.height);
            CropProcessor cropProcessor = new CropProcessor(size, list);
            // CropRectCallback receives the same continuation object that the no-image path
            // invokes directly.
            cropProcessor.setCallback(new CropRectCallback(viewModel, continueAction));
            cropProcessor.processFrames();
        }
    }

    /**
     * Uses the same launch pattern as loadRawImages, with a fresh parent Job and the Default
     * dispatcher, to run ProcessInfoCoroutine on processingInfo.
     */
    public static final void processInfoInBackground(ModelProcessingViewModel viewModel, ModelProcessingInfo processingInfo) {
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job(null);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        BuildersKt.launch(scope, ((kotlinx.coroutines.Job) job).plus(dispatcher), kotlinx.coroutines.CoroutineStart.DEFAULT, new ProcessInfoCoroutine(viewModel, processingInfo, null));
    }

    /**
     * Starts cropping, filtering and packing of the checked model in the view model's scope; the
     * job sets LiveData values directly, so it starts on the main dispatcher.
     */
    public static final void launchModelJob(ModelProcessingViewModel viewModel, ModelProcessingInfo processingInfo) {
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CropAndUploadCoroutine(viewModel, processingInfo, null));
    }

    /**
     * Builds the upload-links request from processingInfo and the frame paths in list;
     * UploadLinksReadyHandler receives the links and UploadErrorHandler receives failures. With no
     * processingInfo, nothing is posted or sent.
     */
    public static final void requestUploadLinks(ModelProcessingViewModel viewModel, int imageWidth, int imageHeight, List list) {
        ModelProcessingInfo value = viewModel.processingInfo.getValue();
        if (value != null) {
            if (viewModel.loggingEnabled) {
                AnalyticsApi.Helpers.dispatchWithDefaults$default(viewModel.logger, -3, "Trying to get upload links", null, 4, null);
            }
            // Posted before the request; on failure UploadErrorHandler clears it through
            // resetSubmitState.
            viewModel.submitting.postValue(Boolean.TRUE);
            UseCase useCase = viewModel.modelFilesUploadLinksUseCase;
            // list holds path strings, and each one becomes a File in the same order.
            ArrayList<File> files = new ArrayList<>(list.size());
            for (String path : (List<String>) list) {
                files.add(new File(path));
            }
            int imagesCount = value.getFirstFrameIndex();
            String capturingType = value.getRotationMode().getLabel();
            float rotationFactor = value.getTtc();
            float autoRotateTime = value.getAutoRotateTime();
            String modelName = value.getModelName();
            String name = modelName == null ? "" : modelName;
            String sku = value.getModelSku();
            String skuOrVin;
            // SKU takes precedence over VIN; when both are null or empty an empty string is sent.
            // For example, sku "" with vin "X1" sends "X1".
            if (sku != null && sku.length() != 0) {
                skuOrVin = value.getModelSku();
            } else {
                String vin = value.getModelVin();
                skuOrVin = vin != null && vin.length() != 0 ? value.getModelVin() : "";
            }
            String uploadToken = value.getUploadToken();
            // A rotation of 330 degrees or more counts as full rotation: 330.0 gives true and
            // 329.9 gives false.
            boolean fullRotation = value.getRotationDegrees() >= 330.0F;
            AccessType accessType = value.getAccessType();
            String description = value.getNewBackgroundColor();
            float imageScale = value.getZoomRatio();
            useCase.run(
                    new ModelUploadParams(files, imagesCount, capturingType, rotationFactor, autoRotateTime, name, skuOrVin,
                            uploadToken, fullRotation, imageWidth, imageHeight, accessType, description, imageScale),
                    new UploadLinksReadyHandler(viewModel, value),
                    new UploadErrorHandler(viewModel));
        }
    }

    /**
     * Persists the current processingInfo to uploadTracker; background edits call this after every
     * change, and it is a no-op while the value is null.
     */
    public final void saveProcessingState() {
        ProcessingCache uploadTracker = this.uploadTracker;
        ModelProcessingInfo value = processingInfo.getValue();
        if (value == null) {
            return;
        }
        uploadTracker.save(value);
    }

    /**
     * Broader than resetUploadState: besides the in-memory caches, it also clears the segmentation
     * cache directory, the saved processing state and the session tracker.
     */
    public final void clearAllState() {
        uploadScheduler.clearOutputs();
        captureSession.clearCache();
        imageLoader.clearCache();
        imageContainerSegmentation.resetCacheDir();
        uploadTracker.clear();
        sessionTracker.clear();
    }

    /**
     * The preview container is released only when both processingInfo and the container exist;
     * segmentation is released in every case.
     */
    public final void releaseResources() {
        ModelProcessingInfo value = this.processingInfo.getValue();
        if (value != null) {
            CompressedImageContainer previewContainer = value.getPreviewContainer();
            if (previewContainer != null) {
                previewContainer.release();
            }
        }
        this.imageContainerSegmentation.release();
    }

    /**
     * The three helpers are created once and shared by both branches, so the no-token path and the
     * verified-token path report through the same setters and error handler.
     */
    public final void validateAndCheckSku(String token, String skuOrVin) {
        final ProcessingFlagSetter setProcessingState = new ProcessingFlagSetter(this);
        final SetLoadingTrue setLoading = new SetLoadingTrue(this);
        final SkuErrorHandler onError = new SkuErrorHandler(this);

        // token.length() throws on null, so callers must pass a non-null token; an empty token
        // skips token verification, posts false to the processing flag and goes straight to the
        // SKU/VIN check.
        if (token.length() == 0) {
            setProcessingState.invoke(Boolean.FALSE);
            checkSkuOrVinExists(token, skuOrVin, setLoading, onError);
        } else {
            // Verification errors go straight to onError; on success ProcessingCallbackHandler
            // carries the same setters and callbacks on to the check.
            this.verifyTokenAndPremiumUseCase.run(
                    new TokenParams(token, false),
                    new ProcessingCallbackHandler(setProcessingState, this, token, skuOrVin, setLoading, onError),
                    new ErrorCallbackForwarder(onError)
            );
        }
    }

    // Observers --------------------------------------------------------------------------------------------------------------

    public final LiveData<Boolean> observeIsProcessing() {
        // The observe methods return the read-only LiveData type, so the screen can read these
        // values but cannot post them.
        return this.isProcessing;
    }

    public final LiveData<Boolean> observeIsConfirming() {
        return this.isConfirming;
    }

    public final LiveData<RectF> observeCropRect() {
        return this.cropRect;
    }

    public final LiveData<Integer> observeUploadPercent() {
        return this.uploadPercent;
    }

    public final LiveData<Integer> observeProcessedCount() {
        return this.processedCount;
    }

    public final LiveData<String> observeValidationError() {
        return this.validationError;
    }

    public final LiveData<ModelProcessingInfo> observeProcessingInfo() {
        return this.processingInfo;
    }

    public final LiveData<List<RawImage>> observeRawImages() {
        return this.rawImages;
    }

    public final LiveData<Integer> observeSegmentationProgress() {
        return this.segmentationProgress;
    }

    @Override
    protected void showError(Throwable throwable, boolean silent, boolean showLonger) {
        // An API 403 is turned into an invalid-token error before the base class reports it; other
        // codes and other exception types pass through unchanged.
        if (throwable instanceof ZenvevelApiException) {
            if (((ZenvevelApiException) throwable).getCode() == 403) {
                throwable = new ZenvevelInvalidTokenException();
            }
        }
        super.showError(throwable, silent, showLonger);
    }

    // StartCapture -----------------------------------------------------------------------------------------------------------

    public final void startModelCapture(List<String> files, CapturingType capturingType, long frameCount, float captureDuration, Size defaultImageSize, float rotationAngle) {
        // Caches from any earlier capture are cleared before the new settings are derived.
        this.imageContainerSegmentation.resetCacheDir();
        this.captureSession.clearCache();
        this.imageLoader.clearCache();

        int rotationLimit = 360;
        // ttcRotation is the fraction of a full turn: durations of 330 or more count as 1.0, and
        // shorter ones are divided by 360. For example, 180 gives 0.5 and 340 gives 1.0.
        float ttcRotation = (captureDuration >= (float)(rotationLimit - 30) ? 1.0F : captureDuration / (float)rotationLimit);

        int ATC_MID_THRESHOLD = 60;
        int ATC_MIN_DURATION = 2;
        int ATC_TIME_RATE = 10;
        // autoRotateTime is ten times that fraction, clamped to the range 2 to 60: 0.5 gives 5,
        // while 30/360 gives about 0.83 and is raised to 2.
        float autoRotateTime = ATC_TIME_RATE * ttcRotation;

        if (autoRotateTime > (float) ATC_MID_THRESHOLD) {
            autoRotateTime = (float) ATC_MID_THRESHOLD;
        }

        if (autoRotateTime < (float) ATC_MIN_DURATION) {
            autoRotateTime = (float) ATC_MIN_DURATION;
        }

        // The account settings use case runs first; on success SegmentationResultHandler receives
        // all six capture arguments plus the two derived values.
        UseCaseExtensionsKt.executeUnitWithSuccessCallback(this.advancedSettingsUseCase, new SegmentationResultHandler(this, capturingType, captureDuration, frameCount, defaultImageSize, files, rotationAngle, ttcRotation, autoRotateTime));
    }

    // Observer ---------------------------------------------------------------------------------------------------------------

    public final LiveData<Boolean> observeIsLoadingFiles() {
        return this.isLoadingFiles;
    }

    public final LiveData<Boolean> observeIsShowingDialog() {
        return this.isShowingDialog;
    }

    public final LiveData<Boolean> observeIsUploading() {
        return this.uploadInProgress;
    }

    public final LiveData<Boolean> observeIsLoadingImages() {
        return this.isLoadingImages;
    }

    public final LiveData<Boolean> observeIsCheckingSku() {
        return this.isCheckingSku;
    }

    public final LiveData<Boolean> observeIsLoadingModel() {
        return this.isLoadingModel;
    }

    public final LiveData<Boolean> observeIsSubmitting() {
        return this.submitting;
    }

    public final LiveData<Boolean> observeIsCancelling() {
        return this.isCancelling;
    }

    // Accessors for the callback classes of this screen ------------------------------------------------------------------

    public static final MutableLiveData<Boolean> getIsConfirming(ModelProcessingViewModel viewModel) {
        // These static accessors hand out mutable LiveData and private helpers so the callback
        // classes in this package can post results and reach shared state.
        return viewModel.isConfirming;
    }

    public static final MutableLiveData<RectF> getCropRect(ModelProcessingViewModel viewModel) {
        return viewModel.cropRect;
    }

    public static final MutableLiveData<Integer> getUploadPercent(ModelProcessingViewModel viewModel) {
        return viewModel.uploadPercent;
    }

    public static final MutableLiveData<Integer> getProcessedCount(ModelProcessingViewModel viewModel) {
        return viewModel.processedCount;
    }

    public static final MutableLiveData<String> getValidationError(ModelProcessingViewModel viewModel) {
        return viewModel.validationError;
    }

    public static final MutableLiveData<Boolean> getIsLoadingFiles(ModelProcessingViewModel viewModel) {
        return viewModel.isLoadingFiles;
    }

    public static final MutableLiveData<Boolean> getIsShowingDialog(ModelProcessingViewModel viewModel) {
        return viewModel.isShowingDialog;
    }

    public static final MutableLiveData<Boolean> getUploadInProgress(ModelProcessingViewModel viewModel) {
        return viewModel.uploadInProgress;
    }

    public static final MutableLiveData<Boolean> getIsLoadingImages(ModelProcessingViewModel viewModel) {
        return viewModel.isLoadingImages;
    }

    public static final MutableLiveData<Boolean> getIsCheckingSku(ModelProcessingViewModel viewModel) {
        return viewModel.isCheckingSku;
    }

    public static final MutableLiveData<Boolean> getIsLoadingModel(ModelProcessingViewModel viewModel) {
        return viewModel.isLoadingModel;
    }

    public static final MutableLiveData<Boolean> getIsCancelling(ModelProcessingViewModel viewModel) {
        return viewModel.isCancelling;
    }

    public static final MutableLiveData<ModelProcessingInfo> getProcessingInfo(ModelProcessingViewModel viewModel) {
        return viewModel.processingInfo;
    }

    public static final MutableLiveData<List<RawImage>> getRawImages(ModelProcessingViewModel viewModel) {
        return viewModel.rawImages;
    }

    public static final boolean isLoggingEnabled(ModelProcessingViewModel viewModel) {
        return viewModel.loggingEnabled;
    }

    public static final ObjectCreator2 getCaptureSession(ModelProcessingViewModel viewModel) {
        return viewModel.captureSession;
    }

    public static final ProcessingCache getUploadTracker(ModelProcessingViewModel viewModel) {
        return viewModel.uploadTracker;
    }

    public static final void access$processModel(ModelProcessingViewModel viewModel, String token, ModelProcessingInfo processingInfo, int frameCount, long captureDuration) {
        viewModel.processModel(token, processingInfo, frameCount, captureDuration);
    }

    public static final void handleError(ModelProcessingViewModel viewModel, Throwable error) {
        // Routes errors raised in callback classes through the base class error handling.
        viewModel.handleError(error);
    }

    public static final void access$checkSkuOrVinExists(ModelProcessingViewModel viewModel, String token, String skuOrVin, Function0 onEmpty, Function2 onError) {
        viewModel.checkSkuOrVinExists(token, skuOrVin, onEmpty, onError);
    }

    public static final SessionTracker getSessionTracker(ModelProcessingViewModel viewModel) {
        return viewModel.sessionTracker;
    }

    public static final ImageContainerSegmentation getImageContainerSegmentation(ModelProcessingViewModel viewModel) {
        return viewModel.imageContainerSegmentation;
    }

    public static final CrashlyticsErrorReporter getLogger(ModelProcessingViewModel viewModel) {
        return viewModel.logger;
    }

    public static final ImageProcessor getImageLoader(ModelProcessingViewModel viewModel) {
        return viewModel.imageLoader;
    }

    public static final ModelBySkuUseCase getModelInfoUseCase(ModelProcessingViewModel viewModel) {
        return viewModel.modelInfoUseCase;
    }

    public static final AccountStatisticsUseCase getPremiumInfoUseCase(ModelProcessingViewModel viewModel) {
        return viewModel.premiumInfoUseCase;
    }

    public static final MutableLiveData<Boolean> getIsProcessing(ModelProcessingViewModel viewModel) {
        return viewModel.isProcessing;
    }
}
