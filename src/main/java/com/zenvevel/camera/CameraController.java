/*
 * Wraps a Camera2 controller (cameraBridge) together with a picture cache, a hint flag store and a
 * calibration store, and forwards preview, capture, zoom, flash and listener calls to that
 * controller. Every forwarding method does nothing when cameraBridge is null, which is the case
 * when the constructor gets a null context. Bytes from a single capture come back through
 * ImageBytesHandler, which rotates them in decodeImage by the orientation last set through
 * setDeviceOrientation. Calibration is read from dataStore first and fetched from the camera only
 * when none is stored; ParamsReceivedHandler then saves the fetched value before passing it on.
 */
package com.zenvevel.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Range;
import android.view.TextureView;

import com.zenvevel.alerts.AlertsPreferences;
import com.zenvevel.alerts.AlertsPreferencesApi;
import com.zenvevel.camera3.CameraParamsPrefs;
import com.zenvevel.camera3.CameraParamsStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.cleanup.ReflectiveReleaser;
import com.zenvevel.modelcache.ModelPictureCache;
import com.zenvevel.threedshot.domain.entity.CalibrationData;
import com.zenvevel.threedshot.domain.entity.CapturingType;
import com.zenvevel.threedshot.util.DeviceOrientation;

public final class CameraController implements AutoCloseable {
    private Context context;
    /**
     * Never null after construction; it supplies the pictures path used by restart and is emptied
     * by clearCache.
     */
    private final ModelPictureCache cameraImagesDao;
    // The Camera2 controller this class drives. Its members are named for what they do to the
    // camera, so the methods here forward as follows: restart -> open2, stopRecording (resume,
    // camera tile shown) -> startCamera, startRecording (pause, tile hidden) -> stopCamera,
    // stopCamera (capturing starts) -> startContinuousCapture, startCamera (capturing ends) ->
    // startPreview, cancelCapture -> stopPreview, disconnect (switch camera) -> restartCamera,
    // pausePreview (view destroyed) -> release, setPreviewEnabled (flashlight) -> setFlashEnabled,
    // checkMissedHardwareHint -> setSupportedCallback, setStatusListener (saved frame paths) ->
    // setSaveCallback.
    private com.zenvevel.camera2.CameraController cameraBridge;
    /**
     * Calibration store; when null, requestParams always asks the camera and fetched data is not
     * saved anywhere.
     */
    private CameraParamsStore dataStore;
    /**
     * Holds the missed-hardware hint flag; when null the hint counts as not to be shown and
     * dismissal does nothing.
     */
    private AlertsPreferencesApi settingsStore;
    /**
     * Rotation read by decodeImage; starts as PORTRAIT and is replaced only by
     * setDeviceOrientation.
     */
    private CameraOrientation orientation;
    /**
     * Handed this instance in close; built for this class's Kotlin class.
     */
    private ReflectiveReleaser resourceReleaser;

    // Bits of i select which dependencies are created here; the passed ones are used otherwise
    public CameraController(Context context, ModelPictureCache modelPictureCache, AlertsPreferencesApi alertsPreferencesApi, CameraParamsStore cameraParamsStore, int i) {
        ModelPictureCache modelPictureCache2;
        AlertsPreferencesApi alertsPreferencesApi2;
        CameraParamsStore cameraParamsStore2;
        if ((i & 2) != 0) {
            modelPictureCache2 = new ModelPictureCache();
        } else {
            modelPictureCache2 = modelPictureCache;
        }
        // Bits 4 and 8 create a store only when a context exists; otherwise the passed value,
        // possibly null, is kept. For example, i = 14 with a context creates all three
        // dependencies, and i = 0 keeps all three passed ones.
        if ((i & 4) != 0 && context != null) {
            alertsPreferencesApi2 = new AlertsPreferences(context);
        } else {
            alertsPreferencesApi2 = alertsPreferencesApi;
        }
        if ((i & 8) != 0 && context != null) {
            cameraParamsStore2 = new CameraParamsPrefs(context, null, 2);
        } else {
            cameraParamsStore2 = cameraParamsStore;
        }
        // Without bit 2 the passed cache is used, and this check throws if it is null.
        Intrinsics.checkNotNullParameter(modelPictureCache2, "cameraImagesDao");
        this.cameraImagesDao = modelPictureCache2;
        this.settingsStore = alertsPreferencesApi2;
        this.dataStore = cameraParamsStore2;
        this.context = context;
        // A null context leaves cameraBridge null, so every forwarding method below becomes a
        // no-op.
        this.cameraBridge = context != null ? new com.zenvevel.camera2.CameraController(context) : null;
        this.orientation = CameraOrientation.PORTRAIT;
        this.resourceReleaser = new ReflectiveReleaser(Reflection.getOrCreateKotlinClass(CameraController.class));
    }

    /**
     * Static form taking the instance; it reopens the camera with the cache's pictures path as the
     * second argument and null as the first.
     */
    public static void restart(CameraController cameraController, CapturingType capturingType, int i) {
        int defaultsMask = i & 1;
        com.zenvevel.camera2.CameraController session = cameraController.cameraBridge;
        if (session != null) {
            session.open2(null, cameraController.cameraImagesDao.getPicturesPath());
        }
    }

    /**
     * Lets ParamsReceivedHandler reach the private store so it can save fetched calibration.
     */
    public static final CameraParamsStore getDataStore(CameraController cameraController) {
        return cameraController.dataStore;
    }

    /**
     * With z false the bytes are decoded unchanged. With z true the bitmap is rotated by the
     * orientation's degrees, minus 180 when z2 is set, and a null orientation counts as 0.
     */
    public static final Bitmap decodeImage(CameraController cameraController, byte[] bArr, boolean z, boolean z2) {
        Bitmap bitmap;
        // Locking on the controller serialises decodes and keeps orientation from changing partway
        // through one.
        synchronized (cameraController) {
            if (z) {
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
                int width = decodeByteArray.getWidth();
                int height = decodeByteArray.getHeight();
                Matrix matrix = new Matrix();
                float f = 0.0f;
                if (z2) {
                    CameraOrientation cameraOrientation = cameraController.orientation;
                    if (cameraOrientation != null) {
                        f = cameraOrientation.getDegrees();
                    }
                    // Example: PORTRAIT (90) rotates by -90 here and by 90 without z2;
                    // LANDSCAPE_LEFT (0) gives -180 here and 0 without.
                    matrix.postRotate(f - 180.0f);
                } else {
                    CameraOrientation cameraOrientation2 = cameraController.orientation;
                    if (cameraOrientation2 != null) {
                        f = cameraOrientation2.getDegrees();
                    }
                    matrix.postRotate(f);
                }
                // The source rectangle is the whole bitmap and filtering is on; at 90 or 270
                // degrees the result has its width and height swapped.
                bitmap = Bitmap.createBitmap(decodeByteArray, 0, 0, width, height, matrix, true);
            } else {
                bitmap = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
            }
        }
        return bitmap;
    }

    public final void setPreviewEnabled(boolean z) {
        com.zenvevel.camera2.CameraController session = this.cameraBridge;
        if (session != null) {
            session.setFlashEnabled(z);
        }
    }

    public final void setZoomRangeListener(Function1<? super Range<Float>, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "callback");
        com.zenvevel.camera2.CameraController session = this.cameraBridge;
        if (session != null) {
            session.setZoomRangeCallback(function1);
        }
    }

    /**
     * Stored calibration wins and is delivered synchronously. Only when none is stored is the
     * camera asked, and the callback then runs later through ParamsReceivedHandler, which also
     * saves the data. With neither a store nor a bridge the callback never runs.
     */
    public final void requestParams(Function1<? super CalibrationData, Unit> function1) {
        CalibrationData calibrationData;
        Intrinsics.checkNotNullParameter(function1, "onParamsReceived");
        CameraParamsStore cameraParamsStore = this.dataStore;
        if (cameraParamsStore == null) {
            calibrationData = null;
        } else {
            calibrationData = ((CameraParamsPrefs) cameraParamsStore).loadCalibration();
        }
        if (calibrationData == null) {
            com.zenvevel.camera2.CameraController session = this.cameraBridge;
            if (session != null) {
                session.requestParams(new ParamsReceivedHandler(this, function1));
                return;
            }
            return;
        }
        function1.invoke(calibrationData);
    }

    public final void startRecording() {
        com.zenvevel.camera2.CameraController session = this.cameraBridge;
        if (session != null) {
            session.stopCamera();
        }
    }

    /**
     * The cache is never null, so this always reaches it.
     */
    public final void clearCache() {
        this.cameraImagesDao.clearPictures();
    }

    public final void stopRecording() {
        com.zenvevel.camera2.CameraController session = this.cameraBridge;
        if (session != null) {
            session.startCamera();
        }
    }

    /**
     * The ratio is passed as given; it is not checked here against the range reported through
     * setZoomRangeListener.
     */
    public final void setZoom(float f) {
        com.zenvevel.camera2.CameraController session = this.cameraBridge;
        if (session != null) {
            session.setZoomRatio(f);
        }
    }

    /**
     * Uses the same key that checkMissedHardwareHint reads.
     */
    public final void dismissMissedHardwareHint() {
        AlertsPreferencesApi alertsPreferencesApi = this.settingsStore;
        if (alertsPreferencesApi != null) {
            ((AlertsPreferences) alertsPreferencesApi).dismiss("KEY_DISPLAY_MISSED_HARDWARE");
        }
    }

    /**
     * The callback is registered with the bridge only while the hint should still show. If
     * settingsStore is null or the hint has been dismissed, it is never registered and so never
     * invoked.
     */
    public final void checkMissedHardwareHint(Function1<? super Boolean, Unit> function1) {
        com.zenvevel.camera2.CameraController session;
        boolean z;
        Intrinsics.checkNotNullParameter(function1, "callback");
        AlertsPreferencesApi alertsPreferencesApi = this.settingsStore;
        if (alertsPreferencesApi == null || !((AlertsPreferences) alertsPreferencesApi).shouldShow("KEY_DISPLAY_MISSED_HARDWARE")) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            session = this.cameraBridge;
        } else {
            session = null;
        }
        if (session != null) {
            session.setSupportedCallback(function1);
        }
    }

    public final void setErrorListener(Function1<? super Throwable, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "callback");
        com.zenvevel.camera2.CameraController session = this.cameraBridge;
        if (session != null) {
            session.setErrorCallback(function1);
        }
    }

    public final void setStatusListener(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "callback");
        com.zenvevel.camera2.CameraController session = this.cameraBridge;
        if (session != null) {
            session.setSaveCallback(function1);
        }
    }

    /**
     * Maps the ordinal to a camera rotation: 1 gives PORTRAIT_REVERSED (270), 2 gives
     * LANDSCAPE_RIGHT (180), 3 gives LANDSCAPE_LEFT (0), and 0 or any other value gives PORTRAIT
     * (90). The mapping depends on the order of DeviceOrientation's constants.
     */
    public final void setDeviceOrientation(DeviceOrientation deviceOrientation) {
        CameraOrientation cameraOrientation;
        Intrinsics.checkNotNullParameter(deviceOrientation, "deviceOrientation");
        int i = deviceOrientation.ordinal();
        if (i == 1) {
            cameraOrientation = CameraOrientation.PORTRAIT_REVERSED;
        } else if (i == 2) {
            cameraOrientation = CameraOrientation.LANDSCAPE_RIGHT;
        } else if (i == 3) {
            cameraOrientation = CameraOrientation.LANDSCAPE_LEFT;
        } else {
            cameraOrientation = CameraOrientation.PORTRAIT;
        }
        this.orientation = cameraOrientation;
    }

    public final void setPreviewView(TextureView textureView) {
        com.zenvevel.camera2.CameraController session = this.cameraBridge;
        if (session != null) {
            session.setTextureView(textureView);
        }
    }

    public final void startCamera() {
        com.zenvevel.camera2.CameraController session = this.cameraBridge;
        if (session != null) {
            session.startPreview();
        }
    }

    public final void stopCamera() {
        com.zenvevel.camera2.CameraController session = this.cameraBridge;
        if (session != null) {
            session.startContinuousCapture();
        }
    }

    /**
     * The image handler is installed before the capture is triggered, so it is in place when the
     * bytes arrive; a later call replaces it. z picks the 180-degree offset in decodeImage.
     */
    public final void captureImage(Function1<? super Bitmap, Unit> function1, boolean z) {
        Intrinsics.checkNotNullParameter(function1, "onImageCaptured");
        com.zenvevel.camera2.CameraController session = this.cameraBridge;
        if (session != null) {
            session.setImageCallback(new ImageBytesHandler(this, z, function1));
        }
        com.zenvevel.camera2.CameraController session2 = this.cameraBridge;
        if (session2 != null) {
            session2.captureSinglePhoto();
        }
    }

    public final void disconnect() {
        com.zenvevel.camera2.CameraController session = this.cameraBridge;
        if (session != null) {
            session.restartCamera();
        }
    }

    /**
     * Cleanup is left to resourceReleaser; nothing happens if it is null.
     */
    @Override
    public void close() {
        ReflectiveReleaser reflectiveReleaser = this.resourceReleaser;
        if (reflectiveReleaser != null) {
            reflectiveReleaser.release(this);
        }
    }

    public final void cancelCapture() {
        com.zenvevel.camera2.CameraController session = this.cameraBridge;
        if (session != null) {
            session.stopPreview();
        }
    }

    public final void pausePreview() {
        com.zenvevel.camera2.CameraController session = this.cameraBridge;
        if (session != null) {
            session.release();
        }
    }
}
