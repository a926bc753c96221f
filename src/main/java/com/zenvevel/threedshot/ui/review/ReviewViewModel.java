/*
 * Drives the review screen for one model. loadModel stores the model and requests the model's file
 * links. setupViewer downloads those files, and onPacksLoaded routes the results either to an AR
 * pack loader or to an image-level loader. Those loaders publish their results through LiveData,
 * and the image path also derives preview parameters from the model's player settings. loadModel
 * must run before any render parameters are built, because updateRenderParams reads the stored
 * model and throws if it is unset. Frame requests, eraser parameters, tutor state and the release
 * of native images complete the screen's state.
 */
package com.zenvevel.threedshot.ui.review;

import android.webkit.URLUtil;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvevel.arpacks.ArPacksInfo;
import com.zenvevel.arpacks.ArPacksLoader;
import com.zenvevel.arpacks.ArPacksLevelsReceiver;
import com.zenvevel.arpacks.ImageLevelLoader;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.common.entity.ArPlayerSettings;
import com.zenvevel.common.entity.DefaultPlayerSettings;
import com.zenvevel.common.entity.Model;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.model.ModelFileInfo;
import com.zenvevel.modelpreview.ModelPreviewParams;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.nativeframework.imaging.RawImage;
import com.zenvevel.nativeframework.packparsing.MetaPackParser;
import com.zenvevel.state.BaseViewModel;
import kotlin.text.StringsKt;
import com.zenvevel.thread.FileDownloader;
import com.zenvevel.thread.Stoppable;
import com.zenvevel.tutor3.GetTutorInfoUseCase;
import com.zenvevel.tutor3.SetTutorInfoUseCase;
import com.zenvevel.threedshot.domain.entity.ArModelUnpackResult;
import com.zenvevel.threedshot.domain.entity.BackgroundEraserFilterParams;
import com.zenvevel.threedshot.domain.entity.CapturingType;
import com.zenvevel.threedshot.ui.modelprocessing.PlaybackMode;
import com.zenvevel.usecase.UseCaseExtensionsKt;
import com.zenvevel.usecase2.ModelIdParams;
import com.zenvevel.usecase2.ModelStatusUseCase;
import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReviewViewModel extends BaseViewModel<ModelSettings> {
   public final LiveData<ArModelUnpackResult> getPackInfo() {
      return this.packInfo;
   }

   public final LiveData<CompressedImageContainer> getCompressedImage() {
      return this.compressedImage;
   }

   public final LiveData<Integer> getFrameIndex() {
      return this.frameIndex;
   }

   private final ModelStatusUseCase getModelPacksLinks;
   private final GetTutorInfoUseCase getIsTutorPassed;
   private final SetTutorInfoUseCase setIsTutorPassed;
   /**
    * Set only by loadModel; updateRenderParams throws UninitializedPropertyAccessException when it
    * is still null.
    */
   private Model model;
   /**
    * Both loaders are replaced with new instances on every onPacksLoaded call, and only the one
    * matching the pack type is created.
    */
   private ArPacksLoader packLoader;
   private ImageLevelLoader imageLoader;
   /**
    * Held as Stoppable but cast back to FileDownloader at every use, so it must stay a
    * FileDownloader.
    */
   private final Stoppable viewerController = new FileDownloader();
   private final MutableLiveData<Boolean> loading;
   private final MutableLiveData<Integer> frameIndex;
   private final MutableLiveData<Boolean> arReady;
   private final MutableLiveData<ArModelUnpackResult> packInfo;
   private final MutableLiveData<CompressedImageContainer> compressedImage;
   private final MutableLiveData<ModelPreviewParams> renderParams;
   private final MutableLiveData<BackgroundEraserFilterParams> eraserParams;

   public final LiveData<BackgroundEraserFilterParams> getEraserParams() {
      return this.eraserParams;
   }

   public final LiveData<ModelPreviewParams> getRenderParams() {
      return this.renderParams;
   }

   // Orders the downloaded files like the links and hands them to the AR or image loader.
   public static final void onPacksLoaded(final ReviewViewModel viewModel, List filesInfo, List downloads) {
      // The whole set counts as AR if any single entry has type "c-ar-color"; otherwise every
      // download goes to the image loader.
      boolean isAr = false;
      Iterator infoIterator = filesInfo.iterator();
      while (infoIterator.hasNext()) {
         if (Intrinsics.areEqual(((ModelFileInfo) infoIterator.next()).getType(), "c-ar-color")) {
            isAr = true;
            break;
         }
      }

      List<File> sortedDownloads = new ArrayList<>();
      // collectionSizeOrDefault only sizes the list, falling back to 10 for non-collection
      // iterables.
      List<String> links = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filesInfo, 10));
      Iterator linkIterator = filesInfo.iterator();
      while (linkIterator.hasNext()) {
         links.add(((ModelFileInfo) linkIterator.next()).getLink());
      }

      // Rebuilds the download list in link order by matching URLUtil.guessFileName(link) against
      // each File's name. For example, links [a/x.pack, a/y.pack] with downloads [y.pack, x.pack]
      // give [x.pack, y.pack]. A link with no matching download throws IllegalArgumentException.
      int index = 0;
      for (String link : links) {
         String fileName = URLUtil.guessFileName(link, null, null);
         File file = null;
         Iterator downloadIterator = downloads.iterator();
         while (downloadIterator.hasNext()) {
            Object download = downloadIterator.next();
            if (Intrinsics.areEqual(((File) download).getName(), fileName)) {
               file = (File) download;
               break;
            }
         }
         if (file == null) {
            throw new IllegalArgumentException("Required value was null.");
         }
         // index always equals the current size, so this appends.
         sortedDownloads.add(index, file);
         index++;
      }

      if (isAr) {
         List<File> colorFiles = new ArrayList<>();
         List<File> masksFiles = new ArrayList<>();
         // Each pack takes the type of the first entry whose link contains its file name, compared
         // case-sensitively. Packs matching no entry, or typed other than color or masks, are
         // dropped.
         for (File pack : sortedDownloads) {
            ModelFileInfo matchedInfo = null;
            Iterator iterator = filesInfo.iterator();
            while (iterator.hasNext()) {
               ModelFileInfo info = (ModelFileInfo) iterator.next();
               String link = info.getLink();
               String name = pack.getName();
               Intrinsics.checkNotNullExpressionValue(name, "pack.name");
               if (StringsKt.contains(link, name, false)) {
                  matchedInfo = info;
                  break;
               }
            }

            String type = matchedInfo != null ? matchedInfo.getType() : null;
            if (Intrinsics.areEqual(type, "c-ar-color")) {
               colorFiles.add(pack);
            } else if (Intrinsics.areEqual(type, "c-ar-masks")) {
               masksFiles.add(pack);
            }
         }

         // The first color and mask files become the meta packs and the rest follow in order; for
         // example, colors [c0, c1, c2] give meta c0 and others [c1, c2]. Kotlin's first throws
         // NoSuchElementException if either list is empty.
         ArPacksInfo packsInfo = new ArPacksInfo((File) CollectionsKt.first(colorFiles), colorFiles.subList(1, colorFiles.size()),
                 (File) CollectionsKt.first(masksFiles), masksFiles.subList(1, masksFiles.size()));
         (viewModel.packLoader = new ArPacksLoader()).setCallback(new Function1() {
            @Override
            public Object invoke(Object result) {
               viewModel.packInfo.postValue((ArModelUnpackResult) result);
               viewModel.loading.postValue(false);
               return Unit.INSTANCE;
            }
         });
         ArPacksLoader loader = viewModel.packLoader;
         // The loader was assigned just above, so this check passes.
         if (loader != null) {
            Intrinsics.checkNotNullParameter(packsInfo, "packsInfo");
            // The receiver is registered before getPacksByQualityLevel is called, so the parse of
            // the color meta pack reports to the ArPacksLoader.
            MetaPackParser parser = new MetaPackParser();
            parser.registerPacksCallback(new ArPacksLevelsReceiver(parser, loader, packsInfo));
            parser.getPacksByQualityLevel(packsInfo.getColorMetaPack().getAbsolutePath());
         }
      } else {
         (viewModel.imageLoader = new ImageLevelLoader()).setCallback(new Function1() {
            @Override
            public Object invoke(Object result) {
               CompressedImageContainer container = (CompressedImageContainer) result;
               viewModel.compressedImage.postValue(container);
               viewModel.loading.postValue(false);
               ReviewViewModel.updateRenderParams(viewModel, container);
               return Unit.INSTANCE;
            }
         });
         ImageLevelLoader loader = viewModel.imageLoader;
         if (loader != null) {
            loader.load(sortedDownloads);
         }
      }
   }

   public final void loadModel(final Model model) {
      Intrinsics.checkNotNullParameter(model, "model");
      // Stored before any loading starts, because the image callback later reads it in
      // updateRenderParams.
      this.model = model;
      this.loading.postValue(true);
      // On success the links go to setupViewer; on failure handleError runs and loading is
      // cleared. The meaning of the true flag is not shown here.
      this.getModelPacksLinks.run(new ModelIdParams(model.getId(), true), new Function1() {
         @Override
         public Object invoke(Object value) {
            this.invoke((List) value);
            return Unit.INSTANCE;
         }

         public final void invoke(List filesInfo) {
            Intrinsics.checkNotNullParameter(filesInfo, "filesInfo");
               ReviewViewModel.setupViewer(ReviewViewModel.this, filesInfo);
         }
      }, new Function1() {
         @Override
         public Object invoke(Object value) {
            this.invoke((Throwable) value);
            return Unit.INSTANCE;
         }

         public final void invoke(Throwable err) {
            Intrinsics.checkNotNullParameter(err, "err");
               ReviewViewModel.this.handleError(err);
               ReviewViewModel.this.loading.postValue(false);
         }
      });
      // Picks the tutor key: when nullIfFalse yields null, the plain REVIEW type is used.
      CapturingType capturingType = ViewExtensionsKt.nullIfFalse(model.getHasAr(), CapturingType.REVIEW_AR);
      if (capturingType == null) {
         capturingType = CapturingType.REVIEW;
      }

      // Only a success callback is given, so arReady is left unchanged if the lookup fails.
      UseCaseExtensionsKt.executeWithSuccessCallback(this.getIsTutorPassed, capturingType, new Function1() {
         @Override
         public Object invoke(Object value) {
            this.invoke((Boolean) value);
            return Unit.INSTANCE;
         }

         public final void invoke(Boolean isTutorPassed) {
            ReviewViewModel.this.arReady.postValue(isTutorPassed);
         }
      });
   }

   public final LiveData<Boolean> getLoading() {
      return this.loading;
   }

   public final LiveData<Boolean> getArReady() {
      return this.arReady;
   }

   /**
    * Only resets the downloader; loaders already running are not stopped here.
    */
   public final void stopPlayback() {
       ((FileDownloader) this.viewerController).reset();
   }

   /**
    * Falls back to "boomerang" when the render params, their mode or its label is missing. The
    * eraser params may be null, for example after clearEraserParams, and are passed on as is.
    */
   public final void requestFrame(long imageContainerAddress, int modelIndex) {
      ModelPreviewParams params = this.renderParams.getValue();
      String rotationLabel;
      PlaybackMode rotationMode;
      if (params == null || (rotationMode = params.getRotationMode()) == null || (rotationLabel = rotationMode.getLabel()) == null) {
         rotationLabel = "boomerang";
      }
      BackgroundEraserFilterParams eraserParams = this.eraserParams.getValue();
      this.navigate(new ModelSettings(imageContainerAddress, modelIndex, rotationLabel, eraserParams));
   }

   /**
    * Releases native memory for the AR images, each mask and the compressed container. It reads
    * with getValue, so a value posted but not yet applied on the main thread is not released.
    */
   public final void releaseResources() {
      ArModelUnpackResult result = this.packInfo.getValue();
      if (result != null) {
         result.getImages().release();
         Iterator<RawImage> masks = result.getMasks().iterator();

         while (masks.hasNext()) {
            masks.next().release();
         }
      }

      CompressedImageContainer container = this.compressedImage.getValue();
      if (container != null) {
         container.release();
      }

   }

   // Builds the preview parameters from the AR or default player settings of the model.
   public static final void updateRenderParams(final ReviewViewModel viewModel, final CompressedImageContainer container) {
      // Stays DO_NOT_LOOP only for "once": "loop" maps to LOOP and any other name to BOOMERANG.
      PlaybackMode rotationMode = PlaybackMode.DO_NOT_LOOP;
      PlaybackMode boomerang = PlaybackMode.BOOMERANG;
      PlaybackMode loop = PlaybackMode.LOOP;
      Model model = viewModel.model;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("model");
         throw null;
      }
      boolean hasAr = model.getHasAr();
      model = viewModel.model;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("model");
         throw null;
      }

      // AR player settings are used when the model has AR; if that gives null, the default player
      // settings replace them.
      Object settings = ViewExtensionsKt.nullIfFalse(hasAr, model.getArPlayerSettings());
      if (settings == null) {
         model = viewModel.model;
         if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
         }

         settings = model.getPlayerSettings();
      }

      float autorotateTime;
      boolean hasAutoRotation;
      int firstFrame;
      boolean reverse;
      // AR settings carry no reverse flag, so reverse is forced false. The default-settings branch
      // instead forces hasAutoRotation to false.
      if (settings instanceof ArPlayerSettings) {
         ArPlayerSettings arSettings = (ArPlayerSettings) settings;
         String name = arSettings.getRotationMode();
         Intrinsics.checkNotNullParameter(name, "name");
         if (Intrinsics.areEqual(name, "loop")) {
            rotationMode = loop;
         } else if (!Intrinsics.areEqual(name, "once")) {
            rotationMode = boomerang;
         }

         autorotateTime = arSettings.getAutorotateTime();
         firstFrame = arSettings.getFirstFrame();
         hasAutoRotation = arSettings.getHasAutoRotation();
         reverse = false;
      } else {
         // Settings of any other type leave renderParams untouched and post nothing.
         if (!(settings instanceof DefaultPlayerSettings)) {
            return;
         }

         DefaultPlayerSettings defaultSettings = (DefaultPlayerSettings) settings;
         String name = defaultSettings.getRotationMode();
         Intrinsics.checkNotNullParameter(name, "name");
         if (Intrinsics.areEqual(name, "loop")) {
            rotationMode = loop;
         } else if (!Intrinsics.areEqual(name, "once")) {
            rotationMode = boomerang;
         }

         autorotateTime = defaultSettings.getAutorotateTime();
         firstFrame = defaultSettings.getFirstFrame();
         reverse = defaultSettings.getReverse();
         hasAutoRotation = false;
      }

      // Outside LOOP mode the duration may be doubled. When nullIfFalse yields a value it is twice
      // autorotateTime, otherwise autorotateTime is used, so 2.5 becomes 5.0 or stays 2.5.
      Float doubledTime = ViewExtensionsKt.nullIfFalse(rotationMode != loop, Float.valueOf(2 * autorotateTime));
      // The remaining arguments are constants, identical for both settings types.
      ModelPreviewParams params = new ModelPreviewParams(container,
              doubledTime != null ? doubledTime.floatValue() : autorotateTime, rotationMode, firstFrame, 1,
              Boolean.FALSE, hasAutoRotation, reverse, 0.0F);
      viewModel.renderParams.postValue(params);
   }

   /**
    * Wires all three downloader callbacks before the cache is cleared and downloads start, so
    * completion and error reports always find their handlers. Completion hands the same filesInfo
    * to onPacksLoaded for matching.
    */
   public static final void setupViewer(final ReviewViewModel viewModel, final List filesInfo) {
      ((FileDownloader) viewModel.viewerController).setCompleteCallback(new Function1() {
         @Override
         public Object invoke(Object value) {
            this.invoke((List) value);
            return Unit.INSTANCE;
         }

         public final void invoke(List downloads) {
             ReviewViewModel.onPacksLoaded(viewModel, filesInfo, downloads);
         }
      });
      ((FileDownloader) viewModel.viewerController).setProgressCallback(new Function1() {
         @Override
         public Object invoke(Object value) {
            this.invoke(((Number) value).floatValue());
            return Unit.INSTANCE;
         }

         // Progress is received but ignored.
         public final void invoke(float progress) {
         }
      });
      ((FileDownloader) viewModel.viewerController).setErrorCallback(new Function1() {
         @Override
         public Object invoke(Object value) {
            this.invoke((Throwable) value);
            return Unit.INSTANCE;
         }

         // A download error clears loading as well, so the spinner does not stay on after a
         // failure.
         public final void invoke(Throwable err) {
            Intrinsics.checkNotNullParameter(err, "err");
             viewModel.handleError(err);
             viewModel.loading.postValue(false);
        }
      });
      ((FileDownloader) viewModel.viewerController).clearCache();
      Stoppable controller = viewModel.viewerController;
      // Links keep the order of filesInfo; onPacksLoaded relies on that order when it sorts the
      // downloads.
      List<String> links = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filesInfo, 10));
      Iterator iterator = filesInfo.iterator();

      while (iterator.hasNext()) {
         links.add(((ModelFileInfo) iterator.next()).getLink());
      }

      ((FileDownloader) controller).startDownloads(links);
   }

   /**
    * Marks AR ready at once with setValue, which must run on the main thread, and then stores the
    * tutor flag for that type, ignoring any error.
    */
   public final void startCapturing(CapturingType capturingType) {
      Intrinsics.checkNotNullParameter(capturingType, "capturingType");
      this.arReady.setValue(true);
      UseCaseExtensionsKt.executeIgnoringErrors(this.setIsTutorPassed, capturingType);
   }

   /**
    * posted, so the value appears on a later main-thread pass, not within this call.
    */
   public final void setEraserParams(BackgroundEraserFilterParams params) {
      Intrinsics.checkNotNullParameter(params, "params");
      this.eraserParams.postValue(params);
   }

   /**
    * Posting null clears the params; requestFrame then passes null on.
    */
   public final void clearEraserParams() {
      this.eraserParams.postValue(null);
   }

   /**
    * All LiveData start empty until loading or the user sets them.
    */
   public ReviewViewModel(ModelSettingsMapper router, ModelStatusUseCase getModelPacksLinks, GetTutorInfoUseCase getIsTutorPassed, SetTutorInfoUseCase setIsTutorPassed) {
      super(router);
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(getModelPacksLinks, "getModelPacksLinks");
      Intrinsics.checkNotNullParameter(getIsTutorPassed, "getIsTutorPassed");
      Intrinsics.checkNotNullParameter(setIsTutorPassed, "setIsTutorPassed");
      this.getModelPacksLinks = getModelPacksLinks;
      this.getIsTutorPassed = getIsTutorPassed;
      this.setIsTutorPassed = setIsTutorPassed;
      this.loading = new MutableLiveData<>();
      this.frameIndex = new MutableLiveData<>();
      this.arReady = new MutableLiveData<>();
      this.packInfo = new MutableLiveData<>();
      this.compressedImage = new MutableLiveData<>();
      this.renderParams = new MutableLiveData<>();
      this.eraserParams = new MutableLiveData<>();
   }
}
