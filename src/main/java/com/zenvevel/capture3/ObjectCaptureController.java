/*
 * Drives one native object-capture session. A subclass's startCapture creates the native listener,
 * object creator and rotation analyzer through the protected setters, and the public setters then
 * attach callbacks to that listener, so they have no effect before startCapture or after release.
 * During capture, processRotation feeds device attitude to the analyzer and raises direction or
 * speed warnings, while addImage sends each frame file with its attitude to the creator.
 * startCreation wires progress and completion, starts processing and frees the analyzer.
 * Completion, error and finish handling all end in releaseAsync, which frees the native objects on
 * the main thread.
 */
package com.zenvevel.capture3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zenvevel.analytics.CrashlyticsErrorReporter;
import com.zenvevel.analytics.ErrorReporter;
import com.zenvevel.api.AnalyticsApi;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function0;
import com.zenvevel.functions.Function1;
import com.zenvevel.functions.Function2;
import com.zenvevel.functions.Function3;
import com.zenvevel.strings.Strings;
import kotlin.Triple;
import kotlin.Unit;
import com.zenvevel.nativeframework.buffers.SizedBuffer;
import com.zenvevel.nativeframework.device.DevicePosition;
import com.zenvevel.nativeframework.imaging.CompressedImage;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.nativeframework.objectcreator.CreatorListener;
import com.zenvevel.nativeframework.objectcreator.DeviceRotationAnalyzer;
import com.zenvevel.nativeframework.objectcreator.ObjectCreator;
import com.zenvevel.nativeobject.NativeAddressHolder;
import com.zenvevel.threedshot.domain.entity.CapturingType;
import com.zenvevel.threedshot.domain.entity.ScanMessage;
import com.zenvevel.threedshot.util.DeviceOrientation;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ObjectCaptureController {
   /**
    * Error reporter taken from the shared Crashlytics instance; onError sends failures here.
    */
   private final ErrorReporter session;
   /**
    * Main-thread handler through which release, cancellation and preview delivery are all posted.
    */
   private final Handler mainHandler;
   private final ExecutorService executor;
   /**
    * Set when creation completes and never cleared, so onError ignores every failure that arrives
    * after a successful result.
    */
   private final AtomicBoolean completed;
   private CreatorListener nativeListener;
   private ObjectCreator objectCreator;
   private DeviceRotationAnalyzer rotationAnalyzer;
   private Function1<? super ScanMessage, Unit> warningCallback;
   /**
    * Speed limit for the HIGH_SPEED warning; it stays 100 until setCapturingType replaces it.
    */
   private float maxSpeed;

   public ObjectCaptureController() {
      if (CrashlyticsErrorReporter.getInstance() == null) {
         Strings.enqueue(null);
      }

      CrashlyticsErrorReporter reporter = CrashlyticsErrorReporter.getInstance();
      // If the shared reporter is still missing at this point, construction fails.
      if (reporter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("instance");
         throw null;
      }
      this.session = reporter;
      this.mainHandler = new Handler(Looper.getMainLooper());
      ExecutorService service = Executors.newSingleThreadExecutor();
      Intrinsics.checkNotNullExpressionValue(service, "newSingleThreadExecutor()");
      this.executor = service;
      this.completed = new AtomicBoolean(false);
      this.maxSpeed = 100.0F;
      this.warningCallback = EntityNoOpCallback.instance;
   }

   /**
    * Handles each preview image the native listener hands over: it copies and decodes the bytes
    * into a bitmap, rotates it upright, and posts delivery to the main thread. This part runs on
    * whichever thread the listener calls from.
    */
   public static void handlePreviewImage(ObjectCaptureController owner, DeviceOrientation currentOrientation, Function1 previewCallback, CompressedImage image) {
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(currentOrientation, "$currentOrientation");
      Intrinsics.checkNotNullParameter(previewCallback, "$previewCallback");
      SizedBuffer buffer = image.copyData();
      byte[] dataArray;
      if (buffer == null) {
         dataArray = null;
      } else {
         dataArray = buffer.toByteArray();
      }

      Bitmap bitmap = BitmapFactory.decodeByteArray(dataArray, 0, dataArray == null ? 0 : dataArray.length);
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      Matrix matrix = new Matrix();
      // Rotates the preview upright for the current device orientation
      float degrees;
      // Orientation ordinal 1 gives 270 degrees, 2 gives 180, 3 gives 0, and ordinal 0 or any
      // other falls back to 90. For example, ordinal 2 turns the image upside down.
      switch (currentOrientation.ordinal()) {
         case 1:
            degrees = 270.0F;
            break;
         case 2:
            degrees = 180.0F;
            break;
         case 3:
            degrees = 0.0F;
            break;
         default:
            degrees = 90.0F;
            break;
      }

      matrix.postRotate(degrees);
      // The source rectangle spans the whole decoded bitmap, so the full frame is rotated;
      // filtering smooths the rotated result.
      Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
      owner.mainHandler.post(() -> deliverPreview(buffer, image, previewCallback, rotated, owner));
   }

   /**
    * Main-thread half of preview handling: it frees the native buffer (when one was copied) and
    * the compressed image, hands the rotated bitmap to the caller, then shuts the executor down.
    */
   public static void deliverPreview(SizedBuffer buffer, CompressedImage image, Function1 previewCallback, Bitmap bitmap, ObjectCaptureController owner) {
      Intrinsics.checkNotNullParameter(previewCallback, "$previewCallback");
      Intrinsics.checkNotNullParameter(owner, "this$0");
      if (buffer != null) {
         buffer.release();
      }

      image.release();
      Intrinsics.checkNotNullExpressionValue(bitmap, "rotatedBm");
      previewCallback.invoke(bitmap);
      owner.executor.shutdown();
   }

   /**
    * Frees each native object still held, skipping any whose isAllocated reports false (such as
    * the analyzer already released in startCreation). It then clears the fields. It runs on the
    * main thread via releaseAsync.
    */
   public static void releaseNative(ObjectCaptureController owner) {
      Intrinsics.checkNotNullParameter(owner, "this$0");
      if (!owner.executor.isShutdown()) {
         owner.executor.shutdown();
      }

      NativeAddressHolder creator = owner.objectCreator;
      if (creator != null && creator.isAllocated()) {
         NativeAddressHolder creatorToRelease = owner.objectCreator;
         if (creatorToRelease != null) {
            creatorToRelease.release();
         }
      }

      NativeAddressHolder listener = owner.nativeListener;
      if (listener != null && listener.isAllocated()) {
         NativeAddressHolder listenerToRelease = owner.nativeListener;
         if (listenerToRelease != null) {
            listenerToRelease.release();
         }
      }

      NativeAddressHolder analyzer = owner.rotationAnalyzer;
      if (analyzer != null && analyzer.isAllocated()) {
         NativeAddressHolder analyzerToRelease = owner.rotationAnalyzer;
         if (analyzerToRelease != null) {
            analyzerToRelease.release();
         }
      }

      // Clearing the references makes the setters, addImage and processRotation do nothing
      // afterwards, and makes a second release pass skip every object.
      owner.nativeListener = null;
      owner.objectCreator = null;
      owner.rotationAnalyzer = null;
   }

   /**
    * Cancels the creator only while it is allocated; stopCreatorAsync posts this to the main
    * thread so it is ordered with any queued release.
    */
   public static void cancelCreator(ObjectCaptureController owner) {
      Intrinsics.checkNotNullParameter(owner, "this$0");
      NativeAddressHolder creator = owner.objectCreator;
      if (creator != null && creator.isAllocated()) {
         ObjectCreator creatorToCancel = owner.objectCreator;
         if (creatorToCancel != null) {
            creatorToCancel.cancel();
         }
      }
   }

   /**
    * Completion handler: it logs the cached paths and marks the session completed. It then passes
    * the paths as a list, together with the container's native address and the result value, and
    * schedules release.
    */
   public static void onCreationComplete(ObjectCaptureController owner, Function3 completeCallback, String[] cachePaths,
         CompressedImageContainer container, float resultValue, int left, int top, int right, int bottom) {
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(completeCallback, "$completeCallback");
      String paths = Arrays.toString(cachePaths);
      Intrinsics.checkNotNullExpressionValue(paths, "toString(this)");
      Log.d("Completed", paths);
      // Set before the callback runs, so a failure raised during or after the callback is dropped
      // by onError.
      owner.completed.set(true);
      Intrinsics.checkNotNullExpressionValue(cachePaths, "cachePaths");
      completeCallback.invoke(kotlin.collections.ArraysKt.toList(cachePaths), container.getNativeAddress(), resultValue);
      owner.releaseAsync();
   }

   public static void onError(ObjectCaptureController owner, Function2 callback, int code, String message) {
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(callback, "$callback");
      // After a completed result, a late failure is dropped entirely: no callback, no report and
      // no second release.
      if (!owner.completed.get()) {
         Integer errorCode = code;
         Intrinsics.checkNotNullExpressionValue(message, "message");
         callback.invoke(errorCode, message);
         // Reports the code and message to the error reporter before native resources are
         // released.
         AnalyticsApi.Helpers.dispatchWithDefaults$default(owner.session, code, message, null, 4, null);
         owner.releaseAsync();
      }
   }

   public final void stopCreatorAsync() {
      // Posted so that cancellation runs on the main thread, after any work already queued there.
      this.mainHandler.post(() -> cancelCreator(this));
   }

   protected final ObjectCreator getObjectCreator() {
      return this.objectCreator;
   }

   public final void releaseAsync() {
      // Release always runs on the main thread. Repeated calls do no further releasing, because
      // releaseNative nulls the fields on its first pass.
      this.mainHandler.post(() -> releaseNative(this));
   }

   public final void setOnCaptureFinished(Function0<Unit> callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      CreatorListener listener = this.nativeListener;
      if (listener != null) {
         // The adapter runs the caller's callback and then schedules release, so a finished
         // capture frees its native objects.
         listener.setCancelCallback(new CompletionCallbackAdapter(callback, this));
      }
   }

   public final void setOnProgress(Function1<? super Float, Unit> callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      CreatorListener listener = this.nativeListener;
      if (listener != null) {
         // Wraps the callback so that the native progress fraction arrives multiplied by 100.
         listener.setRotationProgressCallback(new PercentProgressAdapter(callback));
      }
   }

   public final void setCapturingType(CapturingType capturingType) {
      Intrinsics.checkNotNullParameter(capturingType, "capturingType");
      // Rotation speed above which a HIGH_SPEED warning is reported
      int ordinal = capturingType.ordinal();
      // Ordinal 0 gives a limit of 10, ordinal 1 gives 5 and ordinal 2 gives 15. Any other ordinal
      // gives 0, so any positive speed then raises the warning.
      this.maxSpeed = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? 0.0F : 15.0F : 5.0F : 10.0F;
   }

   /**
    * Converts the matrix with the subclass's toEulerAngles, which returns yaw, pitch and roll.
    * Nothing is sent once the analyzer is missing or reports it is no longer allocated, for
    * example after startCreation has released it.
    */
   public final void processRotation(double[] rotationMatrix) {
      Intrinsics.checkNotNullParameter(rotationMatrix, "rotationMatrix");
      Triple<Double, Double, Double> angles = this.toEulerAngles(rotationMatrix);
      NativeAddressHolder analyzer = this.rotationAnalyzer;
      if (analyzer != null && analyzer.isAllocated()) {
         double yaw = ((Number) angles.getFirst()).doubleValue();
         double pitch = ((Number) angles.getSecond()).doubleValue();
         double roll = ((Number) angles.getThird()).doubleValue();
         DevicePosition position = new DevicePosition();
         // The attitude setter takes pitch, roll and yaw, which is a different order from the
         // triple.
         position.setAttitude(pitch, roll, yaw);
         DeviceRotationAnalyzer rotation = this.rotationAnalyzer;
         if (rotation != null) {
            rotation.sendDevicePosition(position);
         }

         DeviceRotationAnalyzer directionCheck = this.rotationAnalyzer;
         // A wrong direction takes priority: only that warning is reported, and the speed check is
         // skipped for this sample.
         if (directionCheck != null && !directionCheck.isDirectionCorrect()) {
            this.warningCallback.invoke(ScanMessage.WRONG_DIRECTION);
            position.release();
         } else {
            DeviceRotationAnalyzer speedCheck = this.rotationAnalyzer;
            // The comparison is strictly greater: with the limit at 10, a speed of 10 gives no
            // warning and 12 gives HIGH_SPEED.
            if ((speedCheck == null ? 0.0F : speedCheck.getSpeed()) > this.maxSpeed) {
               this.warningCallback.invoke(ScanMessage.HIGH_SPEED);
            }

            position.release();
         }
      }
   }

   public final void setOnError(Function2<? super Integer, ? super String, Unit> callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      CreatorListener listener = this.nativeListener;
      if (listener != null) {
         // Failures pass through onError, which drops them after completion and otherwise reports
         // them and releases.
         listener.setFailCallback((code, message) -> onError(this, callback, code, message));
      }
   }

   /**
    * Sends one frame to the creator with its attitude. The file name itself must parse as a double
    * and is passed as the third argument, so a name like 1500.25 works while 1500.jpg throws
    * NumberFormatException. Parsing only happens while a creator exists.
    */
   public final void addImage(File imageFile, double[] rotationMatrix) {
      Intrinsics.checkNotNullParameter(imageFile, "imageFile");
      Intrinsics.checkNotNullParameter(rotationMatrix, "rotationMatrix");
      Triple<Double, Double, Double> angles = this.toEulerAngles(rotationMatrix);
      double yaw = ((Number) angles.getFirst()).doubleValue();
      double pitch = ((Number) angles.getSecond()).doubleValue();
      double roll = ((Number) angles.getThird()).doubleValue();
      DevicePosition position = new DevicePosition();
      position.setAttitude(pitch, roll, yaw);
      ObjectCreator creator = this.objectCreator;
      if (creator != null) {
         String absolutePath = imageFile.getAbsolutePath();
         String name = imageFile.getName();
         Intrinsics.checkNotNullExpressionValue(name, "imageFile.name");
         creator.sendFrameFileAndDevicePosition(absolutePath, position, Double.parseDouble(name));
      }

      // The position is freed whether or not a creator received it.
      position.release();
   }

   protected final void setObjectCreator(ObjectCreator objectCreator) {
      this.objectCreator = objectCreator;
   }

   protected void setNativeListener(CreatorListener nativeListener) {
      this.nativeListener = nativeListener;
   }

   public final void requestPreview(DeviceOrientation currentOrientation, Function1<? super Bitmap, Unit> previewCallback) {
      Intrinsics.checkNotNullParameter(currentOrientation, "currentOrientation");
      Intrinsics.checkNotNullParameter(previewCallback, "previewCallback");
      CreatorListener listener = this.nativeListener;
      if (listener != null) {
         // Every preview is rotated for the orientation captured when this request was made, not
         // for the orientation at the time each image arrives.
         listener.setPreviewCallback(image -> handlePreviewImage(this, currentOrientation, previewCallback, image));
      }
   }

   protected final void setRotationAnalyzer(DeviceRotationAnalyzer rotationAnalyzer) {
      this.rotationAnalyzer = rotationAnalyzer;
   }

   public final void setWarningCallback(Function1<? super ScanMessage, Unit> callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.warningCallback = callback;
   }

   /**
    * Registers progress and completion on the listener before processing starts, sets the expected
    * frame total, starts the creator, and then frees the rotation analyzer so that processRotation
    * stops sending.
    */
   public final void startCreation(int framesTotal, Function1<? super Integer, Unit> progressCallback,
         Function3<? super List<String>, ? super Long, ? super Float, Unit> completeCallback) {
      Intrinsics.checkNotNullParameter(progressCallback, "progressCallback");
      Intrinsics.checkNotNullParameter(completeCallback, "completeCallback");
      CreatorListener listener = this.nativeListener;
      if (listener != null) {
         // Progress arrives as a fraction and is rounded to an integer percent; for example, 0.426
         // becomes 43.
         listener.setUpdateProgressCallback(new ProgressWithMessageAdapter(progressCallback));
      }

      CreatorListener completeListener = this.nativeListener;
      if (completeListener != null) {
         // The rectangle edges and the result value go to onCreationComplete, which forwards the
         // paths, the container address and the value.
         completeListener.setCompleteCallback((cachePaths, container, resultValue, left, top, right, bottom) -> onCreationComplete(this, completeCallback, cachePaths, container, resultValue, left, top, right, bottom));
      }

      ObjectCreator creator = this.objectCreator;
      if (creator != null) {
         creator.setFramesTotalCount(framesTotal);
      }

      ObjectCreator processingCreator = this.objectCreator;
      if (processingCreator != null) {
         processingCreator.startProcessing();
      }

      // The analyzer is released here but not set to null; processRotation and releaseNative check
      // isAllocated before using or freeing it again.
      NativeAddressHolder analyzer = this.rotationAnalyzer;
      if (analyzer != null && analyzer.isAllocated()) {
         NativeAddressHolder analyzerToRelease = this.rotationAnalyzer;
         if (analyzerToRelease != null) {
            analyzerToRelease.release();
         }
      }
   }

   /**
    * Implementations must create and store the listener, creator and analyzer through the
    * protected setters; the public methods act on those fields.
    */
   public abstract void startCapture(String workDir);

   /**
    * Implementations must return yaw, pitch and roll in that order, because processRotation and
    * addImage read the triple that way.
    */
   protected abstract Triple<Double, Double, Double> toEulerAngles(double[] matrix);
}
