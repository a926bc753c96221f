/*
 * Drives the model screen. loadModel puts a model into the model info LiveData, and edit, embed,
 * review, delete and download read the model from that value and skip their work when none is
 * held. Model files are downloaded with the FileDownloader, put in the order of their URLs and
 * handed to the ImageLevelLoader. Video parameters come from the model's player settings and the
 * account, and the injected muxer turns them into a video while reporting progress. Results reach
 * the UI only as posted LiveData values and ModelAction navigations, and the static accessors let
 * the callback classes in this package post into the private LiveData.
 */
package com.zenvevel.threedshot.ui.model.screen;

import android.webkit.URLUtil;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvevel.account.CacheFlagParams;
import com.zenvevel.account.GetAccountUseCase;
import com.zenvevel.arpacks.ImageLevelLoader;
import com.zenvevel.accountflow.AccountFlowUseCase;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.common.entity.Model;
import com.zenvevel.model.ModelFileInfo;
import com.zenvevel.modelpreview.ModelPreviewParams;
import com.zenvevel.modelpreview.ModelWebViewParams;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.reviewstate.SetShouldExpandReviewUseCase;
import com.zenvevel.reviewstate.ShouldExpandReviewUseCase;
import com.zenvevel.state.BaseViewModel;
import kotlin.collections.CollectionsKt;
import com.zenvevel.thread.FileDownloader;
import com.zenvevel.thread.Stoppable;
import com.zenvevel.usecase.UseCaseExtensionsKt;
import com.zenvevel.usecase2.FileParams;
import com.zenvevel.usecase2.ModelIdParams;
import com.zenvevel.usecase2.ModelParams;
import com.zenvevel.usecase2.ModelStatusUseCase;
import com.zenvevel.usecase2.ModelUpdateUseCase;
import com.zenvevel.usecase2.SessionUseCase;
import com.zenvevel.video.MuxerSink;
import com.zenvevel.video.MuxerVideoCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ModelViewModel extends BaseViewModel<ModelAction> {
  /**
   * Preview parameters built by ModelLoadedHandler; empty until an account lookup for a video
   * succeeds.
   */
  private final MutableLiveData<ModelPreviewParams> videoParams = new MutableLiveData<>();
  private final GetAccountUseCase account;
  private final SessionUseCase modelWebViewParams;
  /**
   * Set true in startVideoProcessing; callbacks reach it through the static accessor.
   */
  private final MutableLiveData<Boolean> isVideoProcessing = new MutableLiveData<>();
  /**
   * Muxer progress posted by the callback set in startVideoProcessing, kept apart from progress,
   * which tracks the downloads.
   */
  private final MutableLiveData<Integer> videoProgress = new MutableLiveData<>();
  /**
   * Declared as Stoppable but created as a FileDownloader, so the casts to FileDownloader in this
   * class hold.
   */
  private final Stoppable filePaths = new FileDownloader();
  /**
   * The only flag with an initial value; the others hold null until first posted.
   */
  private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
  private final MutableLiveData<Boolean> isVideoCreatedVisible = new MutableLiveData<>();
  private final SetShouldExpandReviewUseCase setExpandReview;
  /**
   * Loads the matched download files; its callback is replaced on each matchDownloadedFiles call.
   */
  private final ImageLevelLoader fileSaver = new ImageLevelLoader();
  private final ModelUpdateUseCase deleteModel;
  private final ModelStatusUseCase modelPacksLinks;
  /**
   * Set true when the model packs are requested, and back to false on cancel, on download failure
   * and when video processing starts.
   */
  private final MutableLiveData<Boolean> isDeleting = new MutableLiveData<>();
  /**
   * Source of the current model for most actions, filled by loadModel and updateModel.
   */
  private final MutableLiveData<ModelWebViewParams> modelInfo = new MutableLiveData<>();
  private final AccountFlowUseCase refreshToken;
  /**
   * Set true by ModelLoadedHandler once video parameters are posted, and false by
   * dismissVideoProcessingDialog.
   */
  private final MutableLiveData<Boolean> isProcessing = new MutableLiveData<>();
  private final ShouldExpandReviewUseCase getExpandReview;
  /**
   * Download progress from ProgressHandler, reset to 0 by CreationFailedHandler.
   */
  private final MutableLiveData<Integer> progress = new MutableLiveData<>();
  /**
   * Injected as MuxerSink but cast to MuxerVideoCreator wherever it is used, so any other
   * implementation throws ClassCastException there.
   */
  private final MuxerSink videoCreator;

  /**
   * Navigates with ModelDeletedSuccessfully, which ModelActionMapper turns into EmptyActionArgs,
   * then clears the loading flag.
   */
  public static final void onModelRemoved(ModelViewModel viewModel, Model model) {
    Objects.requireNonNull(viewModel);
    viewModel.navigate(new ModelDeletedSuccessfully(model));
    viewModel.isLoading.postValue(false);
  }

  public static final void startVideoCreation(ModelViewModel viewModel, CompressedImageContainer container) {
    // Looks up the account with the cache flag set to true; only on success does
    // ModelLoadedHandler build the preview parameters for this container.
    UseCaseExtensionsKt.executeWithSuccessCallback(viewModel.account, new CacheFlagParams(true), new ModelLoadedHandler(viewModel, container));
  }

  /**
   * Static accessors like this one hand the private fields to the callback classes in this
   * package, which post new values through them.
   */
  public static final MutableLiveData getVideoParamsLiveData(ModelViewModel viewModel) {
    return viewModel.videoParams;
  }

  public static final MutableLiveData getProgressLiveData(ModelViewModel viewModel) {
    return viewModel.progress;
  }

  public static final Stoppable getFilePaths(ModelViewModel viewModel) {
    return viewModel.filePaths;
  }

  public static final ShouldExpandReviewUseCase getExpandReviewUseCase(ModelViewModel viewModel) {
    return viewModel.getExpandReview;
  }

  public static final SessionUseCase getModelWebViewParamsUseCase(ModelViewModel viewModel) {
    return viewModel.modelWebViewParams;
  }

  public static final MutableLiveData getIsLoadingLiveData(ModelViewModel viewModel) {
    return viewModel.isLoading;
  }

  public static final MutableLiveData getIsProcessingLiveData(ModelViewModel viewModel) {
    return viewModel.isProcessing;
  }

  public static final MutableLiveData getIsVideoCreatedVisibleLiveData(ModelViewModel viewModel) {
    return viewModel.isVideoCreatedVisible;
  }

  public static final MutableLiveData getIsDeletingLiveData(ModelViewModel viewModel) {
    return viewModel.isDeleting;
  }

  public static final MutableLiveData getIsVideoProcessingLiveData(ModelViewModel viewModel) {
    return viewModel.isVideoProcessing;
  }

  public static final MutableLiveData getModelInfoLiveData(ModelViewModel viewModel) {
    return viewModel.modelInfo;
  }

  public ModelViewModel(SessionUseCase getModelWebViewParams, ModelUpdateUseCase deleteModel2, ModelStatusUseCase getModelPacksLinks, MuxerSink videoCreator2, GetAccountUseCase getAccount, SetShouldExpandReviewUseCase setExpandReview2, ShouldExpandReviewUseCase getExpandReview2, AccountFlowUseCase refreshToken2, ModelActionMapper router) {
    // The router goes to BaseViewModel; the other dependencies are null-checked and kept for the
    // actions below.
    super(router);
    Intrinsics.checkNotNullParameter(getModelWebViewParams, "getModelWebViewParams");
    Intrinsics.checkNotNullParameter(deleteModel2, "deleteModel");
    Intrinsics.checkNotNullParameter(getModelPacksLinks, "getModelPacksLinks");
    Intrinsics.checkNotNullParameter(videoCreator2, "videoCreator");
    Intrinsics.checkNotNullParameter(getAccount, "getAccount");
    Intrinsics.checkNotNullParameter(setExpandReview2, "setExpandReview");
    Intrinsics.checkNotNullParameter(getExpandReview2, "getExpandReview");
    Intrinsics.checkNotNullParameter(refreshToken2, "refreshToken");
    Intrinsics.checkNotNullParameter(router, "router");
    this.modelWebViewParams = getModelWebViewParams;
    this.deleteModel = deleteModel2;
    this.modelPacksLinks = getModelPacksLinks;
    this.videoCreator = videoCreator2;
    this.account = getAccount;
    this.setExpandReview = setExpandReview2;
    this.getExpandReview = getExpandReview2;
    this.refreshToken = refreshToken2;
  }

  /**
   * Drops the downloader's cached files, the same step CreationFailedHandler takes after a
   * failure.
   */
  public final void clearFiles() {
    ((FileDownloader) this.filePaths).clearCache();
  }

  public final LiveData<ModelWebViewParams> getModelInfo() {
    return this.modelInfo;
  }

  public final LiveData<ModelPreviewParams> getVideoParams() {
    return this.videoParams;
  }

  public final LiveData<Integer> getProgress() {
    return this.progress;
  }

  public final LiveData<Integer> getVideoProgress() {
    return this.videoProgress;
  }

  public final void loadModel(Model model) {
    Intrinsics.checkNotNullParameter(model, "model");
    // On success the session use case posts its ModelWebViewParams into modelInfo, and failures go
    // to ModelViewModelErrorFunction.
    this.modelWebViewParams.run(new ModelParams(model), new LiveDataPostValueFunction(this.modelInfo), new ModelViewModelErrorFunction(this));
    // Runs right after the load is started, without waiting for it, and any error from this step
    // is ignored.
    UseCaseExtensionsKt.executeIgnoringErrors(this.setExpandReview, false);
  }

  public final LiveData<Boolean> isLoading() {
    return this.isLoading;
  }

  public final LiveData<Boolean> isProcessing() {
    return this.isProcessing;
  }

  public final LiveData<Boolean> isVideoCreatedVisible() {
    return this.isVideoCreatedVisible;
  }

  public final LiveData<Boolean> isDeleting() {
    return this.isDeleting;
  }

  public final LiveData<Boolean> isVideoProcessing() {
    return this.isVideoProcessing;
  }

  public final void refreshAndCreateVideo(Model model) {
    Intrinsics.checkNotNullParameter(model, "model");
    // Loading is shown first, and only a successful session refresh hands the model to
    // ModelNameSubmitAction.
    this.isLoading.postValue(true);
    UseCaseExtensionsKt.executeUnitWithSuccessCallback(this.refreshToken, new ModelNameSubmitAction(this, model));
  }

  public final void onCancelVideoCreationClicked() {
    ((FileDownloader) this.filePaths).reset();
    this.isDeleting.postValue(false);
  }

  public final void onCancelVideoProcessingClicked() {
    ((MuxerVideoCreator) this.videoCreator).cancel();
  }

  /**
   * Deletes the held model by id; success goes to ModelDeleteConfirmAction with that model, and
   * errors go to ModelSaveErrorReference.
   */
  public final void onDeleteModelClicked() {
    Model model;
    this.isLoading.postValue(true);
    ModelWebViewParams params = this.modelInfo.getValue();
    if (params == null) {
      model = null;
    } else {
      model = params.getModel();
    }
    if (model != null) {
      this.deleteModel.run(new FileParams(model.getId(), null), new ModelDeleteConfirmAction(this, model), new ModelSaveErrorReference(this));
    }
  }

  public final void openEditor() {
    // With no model info held, no navigation happens.
    ModelWebViewParams e = this.modelInfo.getValue();
    if (e != null) {
      navigate(new ModelEdit(e.getModel()));
    }
  }

  public final void updateModel(Model newModelParams) {
    Intrinsics.checkNotNullParameter(newModelParams, "newModelParams");
    // Only the success path is handled here, posting the new params into modelInfo.
    UseCaseExtensionsKt.executeWithSuccessCallback(this.modelWebViewParams, new ModelParams(newModelParams), new ModelPostValueReference(this.modelInfo));
  }

  public final void onModelSaved(Model model) {
    Intrinsics.checkNotNullParameter(model, "model");
    // Ends the same way as onModelRemoved: it navigates with ModelDeletedSuccessfully and clears
    // loading.
    navigate(new ModelDeletedSuccessfully(model));
    this.isLoading.postValue(false);
  }

  public final void downloadModelFiles() {
    ModelWebViewParams e = this.modelInfo.getValue();
    String str = null;
    if (e != null) {
      Model model = e.getModel();
      if (model != null) {
        str = model.getId();
      }
    }
    // Without a model id nothing is requested and isDeleting is left as it was.
    if (str != null) {
      this.isDeleting.postValue(true);
      // Success goes to DownloadModelPackagesReference and errors go to
      // ModelDownloadErrorReference.
      this.modelPacksLinks.run(new ModelIdParams(str, false), new DownloadModelPackagesReference(this), new ModelDownloadErrorReference(this));
    }
  }

  public final void startVideoProcessing(ModelPreviewParams params) {
    Intrinsics.checkNotNullParameter(params, "params");
    // Flags are posted first: processing on, download state off.
    this.isVideoProcessing.postValue(true);
    this.isDeleting.postValue(false);
    ((MuxerVideoCreator) this.videoCreator).setProgressCallback(new IntegerPostValueReference(this.videoProgress));
    ((MuxerVideoCreator) this.videoCreator).setFailureCallback(new VideoCreationFailedAction(this));
    ((MuxerVideoCreator) this.videoCreator).setCompleteCallback(new ModelShowRetryAction(this));
    ((MuxerVideoCreator) this.videoCreator).start(params);
  }

  public final void onVideoCreatedDialogDismissed() {
    // Hides the video-created state after the dialog closes.
    this.isVideoCreatedVisible.postValue(false);
  }

  public final void dismissVideoProcessingDialog() {
    // Clears the processing flag that ModelLoadedHandler set.
    this.isProcessing.postValue(false);
  }

  // Puts the downloaded files in the order of the requested URLs, matching them by file name.
  public static final void matchDownloadedFiles(ModelViewModel viewModel, List<String> list, List<File> list2) {
    // Example: URLs ending in /a.png and /b.png with files b.png and a.png give [a.png, b.png].
    // Files whose names match no URL are dropped, the first file wins on a duplicate name, and a
    // URL with no matching file throws IllegalArgumentException before the loader runs.
    Objects.requireNonNull(viewModel);
    ArrayList<File> artifacts = new ArrayList<>();
    int i = 0;
    for (String url : list) {
      int i2 = i + 1;
      // i counts URLs and equals the list size at each add, so add(i, match) appends; the negative
      // check can only fire after int overflow.
      if (i < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      // URLUtil.guessFileName takes the name from the URL path, so the downloaded files must keep
      // those names to be found.
      String guessFileName = URLUtil.guessFileName(url, null, null);
      File match = null;
      for (File file : list2) {
        if (Intrinsics.areEqual(file.getName(), guessFileName)) {
          match = file;
          break;
        }
      }
      if (match == null) {
        throw new IllegalArgumentException("Required value was null.".toString());
      }
      artifacts.add(i, match);
      i = i2;
    }
    // The callback is set before load so results from this batch reach ModelImageReceivedAction.
    viewModel.fileSaver.setCallback(new ModelImageReceivedAction(viewModel));
    viewModel.fileSaver.load(artifacts);
  }

  public final void openEmbed() {
    ModelWebViewParams e = this.modelInfo.getValue();
    Model model = e == null ? null : e.getModel();
    if (model != null) {
      navigate(new ModelEmbed(model));
    }
  }

  public final void openReview() {
    ModelWebViewParams params = this.modelInfo.getValue();
    Model model = params == null ? null : params.getModel();
    if (model != null) {
      navigate(new ModelReview(model));
    }
  }

  @Override
  protected void handleError(Throwable throwable) {
    Intrinsics.checkNotNullParameter(throwable, "throwable");
    // After the base handling the loading flag is cleared, so a failed request does not leave it
    // on.
    super.handleError(throwable);
    this.isLoading.postValue(false);
  }

  /**
   * Collects the link of each ModelFileInfo in order, keeping duplicates, and registers the
   * completion, progress and error callbacks before starting the downloads so that no event is
   * lost. The same URL list later orders the downloaded files.
   */
  public static final void observeFileProgress(ModelViewModel viewModel, List list) {
    Objects.requireNonNull(viewModel);
    // The size hint only presizes the list.
    ArrayList<String> urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
    for (Object modelFileInfo : list) {
      urls.add(((ModelFileInfo) modelFileInfo).getLink());
    }
    ((FileDownloader) viewModel.filePaths).setCompleteCallback(new FilesDownloadedHandler(viewModel, urls));
    ((FileDownloader) viewModel.filePaths).setProgressCallback(new ProgressHandler(viewModel));
    ((FileDownloader) viewModel.filePaths).setErrorCallback(new CreationFailedHandler(viewModel));
    ((FileDownloader) viewModel.filePaths).startDownloads(urls);
  }
}
