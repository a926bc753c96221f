/*
 * Builds packing rules from a list of image paths, hands them to a Packer, and turns the packer's
 * result into a downscaled preview JPEG plus cache paths reported through callbacks. Calls are
 * expected in the order prepare, setListeners, pack. pack and setListeners do nothing while the
 * packer field is null. The result listener is a CaptureStarter built with this instance and the
 * callbacks, and handleResult reads the imagePath that pack stored. Every branch of handleResult
 * posts resetState to the main looper, which releases the packer and listener, so prepare must run
 * again before the next pack.
 */
package com.zenvevel.capture3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.zenvevel.nativeobject.NativeAddressHolder;
import com.zenvevel.nativeframework.imaging.DecodeOptions;
import com.zenvevel.nativeframework.imaging.EncodeOptions;
import com.zenvevel.nativeframework.imaging.ImageFileSequence;
import com.zenvevel.nativeframework.imaging.ImageRequestHandler;
import com.zenvevel.nativeframework.packing.PackOptions;
import com.zenvevel.nativeframework.packing.Packer;
import com.zenvevel.nativeframework.packing.PackingLevel;
import com.zenvevel.nativeframework.packing.PackingPresets;
import com.zenvevel.nativeframework.packing.PackingRules;
import com.zenvevel.nativeframework.postprocessing.PostProcessingListener;
import com.zenvevel.nativeframework.utils.OperationResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.zenvevel.threedshot.App;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ObjectCreator2 {
   private PostProcessingListener postProcessingListener;
   private Packer packer;
   private String imagePath;
   /**
    * Pixel size of the saved preview after any downscaling; handleResult sets it and passes it to
    * onCachePathsReceived.
    */
   private int width;
   private int height;
   /**
    * Bound to the main looper, so resetState always runs on the main thread and is queued rather
    * than run inside handleResult.
    */
   private final Handler handler = new Handler(Looper.getMainLooper());

   /**
    * Returns a new File on each call. Its path is passed to PackingRules and also receives
    * preview.jpg; prepare creates it and clearCache empties it.
    */
   private final File getCacheDir() {
      return new File(App.getRootPath() + "/objectCreatorCache");
   }

   public final void pack(List<String> images, int packingThreadCount, int previewInd) {
      // The preview frame is remembered for handleResult. previewInd must be a valid index into
      // images or get throws.
      this.imagePath = images.get(previewInd);
      ImageFileSequence sequence = new ImageFileSequence(images);
      String absolutePath = this.getCacheDir().getAbsolutePath();
      ArrayList<PackingLevel> levels;
      // A non-positive thread count yields an empty level list, which is still submitted to the
      // packer.
      if (packingThreadCount <= 0) {
         levels = new ArrayList<>();
      } else {
         // One level per thread, capped by the preset count, so each level gets its own preset;
         // for example, 6 threads with 4 presets gives 4 levels.
         int count = Math.min(packingThreadCount, PackingPresets.getPresetCount(1));
         ImageRequestHandler requestHandler = new ImageRequestHandler(sequence);
         ArrayList<ImageRequestHandler> jobHandlerArray = new ArrayList<>();

         // Every entry is the same ImageRequestHandler instance, so all levels share one handler
         // over the same sequence.
         for (int index = 0; index < count; ++index) {
            jobHandlerArray.add(requestHandler);
         }

         levels = new ArrayList<>();
         for (int index = 0; index < jobHandlerArray.size(); ++index) {
            ImageRequestHandler jobHandler = jobHandlerArray.get(index);
            EncodeOptions encodeOptions = EncodeOptions.forJpeg(70, true, true);
            EncodeOptions.forJpeg(100, false, false);
            EncodeOptions.defaults();
            DecodeOptions decodeOptions = new DecodeOptions();
            // Clamps index into the preset table. Since index < count <= preset count, this equals
            // index here.
            int presetIndex = Math.max(0, Math.min(index, PackingPresets.getPresetCount(1) - 1));
            PackOptions options = new PackOptions();
            options.setSizeRange(PackingPresets.PRESETS[presetIndex]);
            // 5242880 bytes is 5 × 1024 × 1024.
            options.setSubPackSizeInBytes(5242880);
            // Only the first level carries the preview frame settings
            if (presetIndex == 0) {
               options.setPreviewQuality(40);
               options.setStartFrameIndex(previewInd);
            }
            options.setWorkerCount(4);
            levels.add(new PackingLevel(jobHandler, encodeOptions, decodeOptions, options));
         }
      }

      PackingRules rules = new PackingRules("webColor", "cappinfo", absolutePath, levels);
      List<PackingRules> packingRules = CollectionsKt.mutableListOf(new PackingRules[]{rules});
      Packer packer = this.packer;
      // Without prepare, or after resetState, the packer is null and pack silently does nothing.
      if (packer != null) {
         packer.startPacking(packingRules);
      }

   }

   public static void handleResult(ObjectCreator2 creator,
         Function3<? super Integer, ? super Integer, ? super List<String>, Unit> onCachePathsReceived,
         Function0<Unit> onCanceled, Function1<? super String, Unit> onFailed, OperationResult status, String[][] paths) {
      // Ordinals 0 to 3 lead to success, cancel, failure and invalid-options handling. Any other
      // ordinal invokes no callback but still queues the reset.
      int ordinal = status.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal == 3) {
                  onFailed.invoke("Status - invalid options");
               }
            } else {
               onFailed.invoke("Status - failed");
            }
         } else {
            onCanceled.invoke();
         }
      } else {
         // A null imagePath, for example when pack was never called or resetState already ran,
         // skips the success callback entirely.
         String imagePath = creator.imagePath;
         String previewPath;
         if (imagePath == null) {
            previewPath = null;
         } else {
            Bitmap bm = BitmapFactory.decodeFile(imagePath);
            int w = bm.getWidth();
            int h = bm.getHeight();
            // Downscale so that the longer side is at most 1024 px
            if (w > 1024 || h > 1024) {
               // For a 4000×3000 image the ratio is 1.333, so the longer side becomes 1024 and
               // 1024 / ratio gives 768 for the other side. intValue then truncates any fractional
               // size.
               float ratio = (float) Math.max(w, h) / Math.min(w, h);
               Number fixedWidth = (Integer) ViewExtensionsKt.nullIfFalse(w > h, 1024);
               Number newWidth = fixedWidth == null ? Float.valueOf(1024 / ratio) : fixedWidth;
               Number fixedHeight = (Integer) ViewExtensionsKt.nullIfFalse(h > w, 1024);
               Number newHeight = fixedHeight == null ? Float.valueOf(1024 / ratio) : fixedHeight;
               bm = Bitmap.createScaledBitmap(bm, newWidth.intValue(), newHeight.intValue(), true);
            }

            // width and height hold the preview's final size, whether or not it was scaled.
            creator.width = bm.getWidth();
            creator.height = bm.getHeight();
            previewPath = ViewExtensionsKt.saveBitmap(bm, creator.getCacheDir().getAbsolutePath() + "/preview.jpg",
                  Bitmap.CompressFormat.JPEG, 70, true).getAbsolutePath();
         }

         if (previewPath == null) {
            // The early return skips the callback but still queues the reset, so the packer is
            // released either way.
            creator.handler.post(() -> resetState(creator));
            return;
         }

         // Only the first path group from the result is used. The preview path is inserted at
         // index 0, so receivers find it first.
         List<String> cachePaths = kotlin.collections.ArraysKt.toMutableList(paths[0]);
         cachePaths.add(0, previewPath);
         onCachePathsReceived.invoke(creator.width, creator.height, cachePaths);
      }

      creator.handler.post(() -> resetState(creator));
   }

   public static void resetState(ObjectCreator2 creator) {
      // Packer and PostProcessingListener are NativeAddressHolder subtypes. Each is released and
      // its field nulled, so a repeated reset sees null and skips the release.
      NativeAddressHolder packer = creator.packer;
      if (packer != null) {
         packer.release();
      }

      creator.packer = null;
      NativeAddressHolder listener = creator.postProcessingListener;
      if (listener != null) {
         listener.release();
      }

      creator.postProcessingListener = null;
      // Clearing imagePath makes a later handleResult skip the success callback.
      creator.imagePath = null;
   }

   public final void prepare() {
      // Both objects are created together but keyed on packer alone, so a second prepare before
      // resetState keeps the existing pair.
      if (this.packer == null) {
         this.postProcessingListener = new PostProcessingListener();
         this.packer = new Packer();
      }

      if (!this.getCacheDir().exists()) {
         this.getCacheDir().mkdirs();
      }

   }

   public final void setListeners(Function0<Unit> onCanceled, Function1<? super String, Unit> onFailed,
         Function1<? super Float, Unit> onProgressChanged,
         Function3<? super Integer, ? super Integer, ? super List<String>, Unit> onCachePathsReceived) {
      // Both registrations require prepare first; a null packer leaves the callbacks unregistered.
      Packer progressPacker = this.packer;
      if (progressPacker != null) {
         progressPacker.setProgressCallback(progress -> onProgressChanged.invoke(progress));
      }

      Packer resultPacker = this.packer;
      if (resultPacker != null) {
         resultPacker.setResultListener(new CaptureStarter(this, onCachePathsReceived, onCanceled, onFailed));
      }

   }

   public final void cancel() {
      Packer packer = this.packer;
      if (packer != null) {
         packer.cancel();
      }

   }

   public final void clearCache() {
      File it = this.getCacheDir();
      if (it.exists()) {
         // listFiles returns null when the path can't be listed. Only direct entries are deleted,
         // and File.delete fails on a non-empty subdirectory.
         File[] files = it.listFiles();
         if (files != null) {
            int length = files.length;

            // Stops at the first file that cannot be deleted
            for(int index = 0; index < length && files[index].delete(); ++index) {
            }
         }
      }

   }
}
