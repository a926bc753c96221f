/*
 * Tracks one capture session for a subclass-supplied ObjectCaptureController and publishes its
 * state as LiveData. Sensor readings come in through updateOrientation, which posts angle and
 * orientation, and through updateRotationMatrix, which refreshes a shared double rotation matrix
 * and forwards it to the controller while capturing. startCapture resets the path list, starts the
 * controller on the storage output path and attaches its callbacks. addImage then hands each image
 * to the controller with the current matrix, and stopCapture disables sensors and starts creation
 * with the image count. setCapturingType needs tutorInfoDao and sensorEventsWrapper assigned
 * first, and emitCapture navigates with the results once a type is set.
 */
package com.zenvevel.capturing;

import android.graphics.Bitmap;
import android.hardware.SensorManager;
import android.util.Size;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvevel.capture3.ObjectCaptureController;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.modelcache.ModelPictureCache;
import com.zenvevel.sensor.OrientationSensorListener;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.storage.FrameworkOutputs;
import com.zenvevel.tutor.TutorPrefs;
import com.zenvevel.tutor.TutorSource;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.threedshot.domain.entity.CalibrationData;
import com.zenvevel.threedshot.domain.entity.CapturingType;
import com.zenvevel.threedshot.domain.entity.ScanMessage;
import com.zenvevel.threedshot.util.DeviceOrientation;
import com.zenvevel.threedshot.util.OrientationDetector;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds the state of a picture capturing session and passes sensor data,
 * captured images and capture results to the capture controller.
 */
public abstract class CaptureViewModel extends BaseViewModel<ModelProcessingParams> {
    /** Stores list of paths to captured images. */
    private final LinkedList<String> capturedPaths = new LinkedList<>();
    /**
     * startCapture passes the path of this storage's output URI to the controller, and
     * toggleCapture clears its outputs when no capture is running.
     */
    private final FrameworkOutputs imageStorage = new FrameworkOutputs();
    /**
     * Emptied by emitCapture before it navigates; nothing else here reads it.
     */
    private final ModelPictureCache motionBuffer = new ModelPictureCache();
    /** stores sensor rotation float values */
    private final float[] rotationMatrix = new float[9];
    /**
     * Must be assigned before setCapturingType or saveTutorialShown, which both throw while it is
     * null. Both also cast it to TutorPrefs, so any other TutorSource implementation fails with
     * ClassCastException.
     */
    public TutorSource tutorInfoDao;
    public OrientationSensorListener sensorEventsWrapper;

    /**
     * Set by setSize; while it is null, emitCapture reports a 0 by 0 preview.
     */
    private Size previewSize;
    /**
     * Read only by emitCapture; it stays 1.0 until setZoom is called.
     */
    private float zoom = 1.0f;
    /**
     * Written synchronously, unlike isCapturing, whose postValue reaches getValue only after the
     * main thread dispatches it. addImage needs both, so images arriving between startCapture and
     * that dispatch are not recorded.
     */
    private boolean capturing;
    /**
     * Null until setCapturingType; while it is null, emitCapture and saveTutorialShown do nothing
     * and updateOrientation treats the type as not PANORAMA.
     */
    private CapturingType capturingType;
    private final MutableLiveData<Boolean> isCapturing = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isReady = new MutableLiveData<>();
    private final MutableLiveData<DeviceOrientation> mutableLastOrientation = new MutableLiveData<>();
    /**
     * Receives frame counts through the PostIntegerFunction given to startCreation in stopCapture.
     */
    private final MutableLiveData<Integer> frameCount = new MutableLiveData<>();
    private final MutableLiveData<Float> progress = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isBusy = new MutableLiveData<>();
    private final MutableLiveData<Bitmap> preview = new MutableLiveData<>();
    private final MutableLiveData<Boolean> tutorInfo = new MutableLiveData<>();
    /**
     * Receives controller warnings through the warning callback set in startCapture.
     */
    private final MutableLiveData<ScanMessage> state = new MutableLiveData<>();
    private final MutableLiveData<Double> angle = new MutableLiveData<>();
    private final OrientationDetector orientationTracker = new OrientationDetector();
    /**
     * Double copy of rotationMatrix. The same array instance is passed to the controller on every
     * addImage and processRotation call, and it is overwritten in place on each sensor update.
     */
    private final double[] rotationMatrixD = new double[9];

    public CaptureViewModel(CapturingFragmentFactory router) {
        super(router);
    }

    /**
     * These static accessors expose the private storage and the busy and ready LiveData as raw
     * MutableLiveData, so callers can also post to them.
     */
    public static final FrameworkOutputs getImageStorage(CaptureViewModel viewModel) {
        return viewModel.imageStorage;
    }

    public static final MutableLiveData getIsBusy(CaptureViewModel viewModel) {
        return viewModel.isBusy;
    }

    public static final MutableLiveData getIsReady(CaptureViewModel viewModel) {
        return viewModel.isReady;
    }

    /** Controller of the capturing process. */
    public abstract ObjectCaptureController getCaptureController();

    public final LiveData<Integer> getFrameCount() {
        return frameCount;
    }

    /**
     * Throws UninitializedPropertyAccessException until the listener is assigned, so stopCapture
     * and setCapturingType fail before then.
     */
    public final OrientationSensorListener getSensorEventsWrapper() {
        final OrientationSensorListener orientationSensorListener = sensorEventsWrapper;
        if (orientationSensorListener == null)
            Intrinsics.throwUninitializedPropertyAccessException("sensorEventsWrapper");
        return orientationSensorListener;
    }

    public final LiveData<Boolean> getBusy() {
        return isBusy;
    }

    public final LiveData<Boolean> getCapturing() {
        return isCapturing;
    }

    public final LiveData<Boolean> getReady() {
        return isReady;
    }

    /** Specifies if info about scanning type was shown to the user or not yet. */
    public final LiveData<Boolean> getTutorInfo() {
        return tutorInfo;
    }

    /** Stores last captured image. */
    public final void addImage(String imagePath) {
        // A path is recorded only while capturing is set and isCapturing holds true, and it is
        // sent together with the latest rotation matrix.
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        if (capturing && Intrinsics.areEqual(isCapturing.getValue(), true)) {
            // Only the number of stored paths is used later; stopCapture passes it to
            // startCreation.
            capturedPaths.add(imagePath);
            getCaptureController().addImage(new File(imagePath), this.rotationMatrixD);
        }
    }

    /**
     * Divides each reading by 10, then posts the angle and the detected orientation. Only the
     * first two values feed atan2, so values needs at least two elements. Example: readings 5 and
     * 5 become 0.5 and 0.5; atan2 gives π/4, which is 45 degrees, and with an offset of 90 the
     * posted angle is 135.
     */
    public static final void updateOrientation(CaptureViewModel viewModel, float[] values) {
        final List<Float> orientationValues = new ArrayList<>(values.length);
        for (float value : values)
            orientationValues.add(value / 10);
        final Float correction = ViewExtensionsKt.nullIfFalse(viewModel.capturingType == CapturingType.PANORAMA, 0f);
        // The offset is whatever nullIfFalse returns for the panorama check, falling back to 90
        // degrees when it returns null.
        final float offset = correction != null ? correction : 90f;
        // radians to degrees
        viewModel.angle.postValue((float) Math.atan2(orientationValues.get(0), orientationValues.get(1)) / 0.017453292519943295 + offset);
        DeviceOrientation orient = viewModel.orientationTracker.detectOrientation(orientationValues);
        viewModel.mutableLastOrientation.postValue(orient);
    }

    /**
     * Converts a rotation vector into the 3x3 matrix, copies each element into rotationMatrixD as
     * a double and passes that matrix to the controller only while the capturing flag is set.
     * Outside a capture the matrix is still refreshed, so the first image after startCapture gets
     * the latest reading.
     */
    public static final void updateRotationMatrix(CaptureViewModel viewModel, float[] event) {
        SensorManager.getRotationMatrixFromVector(viewModel.rotationMatrix, event);
        double[] rotations = viewModel.rotationMatrixD;
        float[] fArr = viewModel.rotationMatrix;
        int i = 0;
        int length = fArr.length;
        while (i < length) {
            float it = fArr[i];
            rotations[i] = (double) it;
            i++;
        }

        if (viewModel.capturing) {
            viewModel.getCaptureController().processRotation(viewModel.rotationMatrixD);
        }
    }

    /**
     * The path list is reset and the flag raised before the controller starts, so
     * updateRotationMatrix forwards rotations from then on.
     */
    public final void startCapture() {
        capturedPaths.clear();
        capturing = true;
        isCapturing.postValue(true);
        final String path = imageStorage.getOutputUri().getPath();
        // When this throws, capturing is already true and isCapturing has already been posted.
        if (path == null)
            throw new IllegalArgumentException("Required value was null.");
        getCaptureController().startCapture(path);
        // Callbacks are attached after the controller's startCapture call. Warnings are posted to
        // state, preview bitmaps to preview and progress values to progress.
        getCaptureController().setOnError(new LogErrorAction(this));
        getCaptureController().setOnCaptureFinished(new ResetSessionAction(this));
        getCaptureController().setWarningCallback(new PostCaptureResultFunction(state));
        DeviceOrientation orientation = mutableLastOrientation.getValue();
        // Before any orientation has been posted, the preview is requested for UNKNOWN.
        if (orientation == null)
            orientation = DeviceOrientation.UNKNOWN;
        getCaptureController().requestPreview(orientation, new PostBitmapFunction(preview));
        getCaptureController().setOnProgress(new PostFloatFunction(progress));
    }

    public final void stopCapture() {
        // capturing is cleared first so addImage ignores late images. Only after that are
        // sensors disabled and the captured count passed to startCreation.
        capturing = false;
        isCapturing.postValue(false);
        getSensorEventsWrapper().disable();
        getCaptureController().startCreation(capturedPaths.size(),
                new PostIntegerFunction(frameCount),
                new ProcessingFinishedFunction(this));
    }

    /** Stops capture process or resets its status. */
    public final void toggleCapture() {
        // The flag is not changed here. While capturing, the creator is stopped asynchronously;
        // otherwise the controller is released asynchronously and the stored outputs are cleared.
        if (capturing)
            getCaptureController().stopCreatorAsync();
        else {
            getCaptureController().releaseAsync();
            imageStorage.clearOutputs();
        }
    }

    /**
     * Packs the caller's paths, rotations address and scale together with the stored type, preview
     * size and zoom into ModelProcessingParams and navigates with them. Without a capturing type
     * it only clears motionBuffer. Example: a 1920 by 1080 preview at zoom 2.0 yields horizontal
     * 1920, vertical 1080 and zoom 2.0.
     */
    public static final void emitCapture(CaptureViewModel viewModel, List<String> paths, long rotationsAddress, float scale) {
        viewModel.motionBuffer.clearPictures();
        final CapturingType type = viewModel.capturingType;
        if (type != null) {
            final Size size = viewModel.previewSize;
            final int horizontal = size != null ? size.getWidth() : 0;
            final Size size2 = viewModel.previewSize;
            final int vertical = size2 != null ? size2.getHeight() : 0;
            final float zoom = viewModel.zoom;
            viewModel.navigate(new ModelProcessingParams(type, paths, rotationsAddress, scale, horizontal, vertical, zoom));
        }
    }

    public final void setSize(CalibrationData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        previewSize = data.getImageSize();
    }

    /**
     * The type is stored before tutorInfoDao is checked, so it stays set even when the check
     * throws. When the DAO is present, tutorInfo is set with setValue, which LiveData allows only
     * on the main thread. The controller then gets the type, and the sensor wrapper gets new
     * accelerometer and rotation callbacks.
     */
    public final void setCapturingType(CapturingType value) {
        Intrinsics.checkNotNullParameter(value, "capturingType");
        capturingType = value;
        MutableLiveData<Boolean> mutableLiveData = tutorInfo;
        TutorSource tutorSource = tutorInfoDao;
        if (tutorSource != null) {
            mutableLiveData.setValue(((TutorPrefs) tutorSource).isTutorShown(value));
            getCaptureController().setCapturingType(value);
            getSensorEventsWrapper().setAccelerometerCallback(new AccelerometerFunction(this));
            getSensorEventsWrapper().setRotationCallback(new RotationFunction(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tutorInfoDao");
    }

    public final void setZoom(float camZoom) {
        zoom = camZoom;
    }

    /**
     * Does nothing before setCapturingType, and throws if tutorInfoDao is missing.
     */
    public final void saveTutorialShown() {
        final CapturingType type = capturingType;
        if (type != null) {
            final TutorSource tutorSource = tutorInfoDao;
            if (tutorSource == null)
                Intrinsics.throwUninitializedPropertyAccessException("tutorInfoDao");
            ((TutorPrefs) tutorSource).markTutorShown(type);
        }
    }

    /** Returns the device angle in degrees. */
    public final LiveData<Double> getAngle() {
        return angle;
    }

    /** Returns live progress data. */
    public final LiveData<Float> getProgress() {
        return progress;
    }

    public final LiveData<ScanMessage> getState() {
        return state;
    }

    /** Returns camera preview bitmap. */
    public final LiveData<Bitmap> getPreview() {
        return preview;
    }

    /** Returns the last detected device orientation. */
    public final LiveData<DeviceOrientation> getOrientation() {
        return mutableLastOrientation;
    }
}
