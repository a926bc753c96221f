/*
 * Controls the capture overlay. The capture button toggles a capture: startCapture hides the help
 * icon and zoom arrow and fires onStarted, and stopCapture hides the whole overlay and fires
 * onStopped. The zoom and minZoom state is read and written by toggleZoom and setZoomRange, and by
 * ZoomSeekHandler through the static accessors. Zoom controls are wired only for
 * PanoramaControlsLayout subclasses whose camera minimum is below 1. After the first stop,
 * frameCaptured stays true and showFirstFrame ignores new frames. Callbacks start as no-op
 * singletons, so events that arrive before the setters run do nothing.
 */
package com.zenvevel.capture;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Range;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenvevel.capture4.CaptureButton;
import com.zenvevel.capture2.CaptureHelpView;
import com.zenvevel.capture2.WrongDirectionWarningView;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.rotation2.CapturingRotationPreview;
import com.zenvevel.threedshot.domain.entity.CapturingType;
import com.zenvevel.threedshot.uicomponents.CameraPreview;
import com.zenvevel.threedshot.uicomponents.capturing.panorama.PanoramaControlsLayout;
import com.zenvevel.threedshot.util.DeviceOrientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class CapturePreviewController {
    /**
     * Becomes true in stopCapture and is never reset in this class, so showFirstFrame shows only
     * frames that arrive before the first stop.
     */
    private boolean frameCaptured;
    /**
     * True from a started capture until stopCapture runs; subclasses read it through isRunning.
     */
    private boolean running;
    private DeviceOrientation deviceOrientation;
    private CapturingType capturingType;
    private final CameraPreview cameraPreview;
    private final CapturingRotationPreview rotationLayout;
    private final WrongDirectionWarningView warningContainer;
    private final CaptureHelpView captureAndHelp;
    private Function0<Unit> onStopped;
    private Function0<Unit> onStarted;
    private Function0<Unit> onLeftClick;
    private Function0<Unit> onBackClick;
    private Function1<? super Float, Unit> onZoomChanged;
    /**
     * Current zoom factor, 1 at construction; ZoomSeekHandler keeps pinch results between minZoom
     * and 1.
     */
    private float zoom;
    /**
     * Smallest allowed zoom; stays 1 unless setZoomRange receives a range whose lower bound is
     * below 1.
     */
    private float minZoom;

    /**
     * Static accessor for ZoomSeekHandler. It stores the value without clamping, so the caller
     * must clamp first. It then notifies the host callback and the zoom arrow.
     */
    public static final void setZoom(CapturePreviewController controller, float zoom) {
        controller.zoom = zoom;
        controller.onZoomChanged.invoke(zoom);
        controller.captureAndHelp.getArrow().setZoomFactor(zoom);
    }

    public static final float getZoom(CapturePreviewController controller) {
        return controller.zoom;
    }

    public static final float getMinZoom(CapturePreviewController controller) {
        return controller.minZoom;
    }

    /**
     * Click target of the back image view wired in the constructor; it forwards the click to the
     * host's onBackClick.
     */
    public static void handleBackClick(CapturePreviewController controller, View view) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        controller.onBackClick.invoke();
    }

    /**
     * Posted from setZoomRange, so the arrow is refreshed and shown on a later pass of the UI
     * thread's queue, after the zoom has been set.
     */
    public static void showZoomIndicator(CapturePreviewController controller) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        controller.captureAndHelp.getArrow().setZoomFactor(controller.zoom);
        ViewExtensionsKt.makeVisible(controller.captureAndHelp.getArrow());
    }

    // switches between the default zoom and the minimal supported zoom
    public static void toggleZoom(CapturePreviewController controller, View view) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        float currentZoom = controller.zoom;
        float newZoom = 1.0F;
        // The helper receives the test zoom == 1.0 and minZoom. A null result leaves newZoom at
        // 1.0, and any other result becomes the new zoom. The exact float comparison can match
        // because ZoomSeekHandler clamps to exactly 1.0F.
        Float minZoomIfDefault = ViewExtensionsKt.nullIfFalse(currentZoom == 1.0F, controller.minZoom);
        if (minZoomIfDefault != null) {
            newZoom = minZoomIfDefault;
        }
        controller.zoom = newZoom;
        controller.onZoomChanged.invoke(newZoom);
        controller.captureAndHelp.getArrow().setZoomFactor(newZoom);
    }

    /**
     * Click target of the help icon; it forwards the click to the host's onLeftClick.
     */
    public static void handleLeftClick(CapturePreviewController controller, View view) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        controller.onLeftClick.invoke();
    }

    protected final boolean isFrameCaptured() {
        return this.frameCaptured;
    }

    protected final boolean isRunning() {
        return this.running;
    }

    public void setDeviceOrientation(DeviceOrientation deviceOrientation) {
        Intrinsics.checkNotNullParameter(deviceOrientation, "deviceOrientation");
        if (this.deviceOrientation != deviceOrientation) {
            this.deviceOrientation = deviceOrientation;
        }
    }

    /**
     * Acts as a toggle. It is ignored while the capture button is disabled, which it is from
     * construction until something enables it. A tap during a running capture stops the capture
     * instead of restarting it.
     */
    public void startCapture() {
        CaptureHelpView capture = this.captureAndHelp;
        if (capture.getLabel().isEnabled()) {
            if (!capture.getLabel().isCapturing()) {
                ViewExtensionsKt.makeInvisible(capture.getHelpIcon());
                ViewExtensionsKt.hideView(capture.getArrow());
                capture.getLabel().setCapturing(true);
                // Flipped before onStarted runs, so isRunning already reports true inside the
                // callback.
                this.running = true;
                this.onStarted.invoke();
            } else {
                this.stopCapture();
            }
        }
    }

    /**
     * Passes the rotation in degrees straight to the rotation progress view.
     */
    public final void setRotation(double degrees) {
        this.rotationLayout.setProgress(degrees);
    }

    /**
     * Wires zoom only for PanoramaControlsLayout instances whose range minimum is below 1;
     * otherwise it returns and leaves the zoom state untouched. Example: a range of [0.5, 10]
     * gives minZoom 0.5 and a starting zoom of 0.5, and taps then toggle between 0.5 and 1. A
     * range of [1, 10] returns at once.
     */
    public final void setZoomRange(Range<Float> range) {
        Intrinsics.checkNotNullParameter(range, "range");
        boolean isPanorama = this instanceof PanoramaControlsLayout;
        if (!isPanorama) {
            return;
        }
        Float lower = range.getLower();
        Intrinsics.checkNotNullExpressionValue(lower, "range.lower");
        if (((Number) lower).floatValue() >= 1.0F) {
            return;
        }

        // A tap on the help view now toggles the zoom between minZoom and 1.
        this.captureAndHelp.setOnClickListener(view -> toggleZoom(this, view));
        // Zoom events from the camera preview go to ZoomSeekHandler, which multiplies the current
        // zoom by their factor and clamps the result.
        this.cameraPreview.setZoomListener(new ZoomSeekHandler(this));
        Float lowerBound = range.getLower();
        Intrinsics.checkNotNullExpressionValue(lowerBound, "range.lower");
        float lowerValue = ((Number) lowerBound).floatValue();
        this.minZoom = lowerValue;
        if (isPanorama) {
            // Panorama capture starts at the widest setting, which is the range's lower bound, and
            // the host is told at once.
            this.zoom = lowerValue;
            this.onZoomChanged.invoke(lowerValue);
        }

        this.captureAndHelp.getArrow().post(() -> showZoomIndicator(this));
    }

    /**
     * Values below 100 drive the capture button's progress, and 100 or more ends the capture.
     * Example: 42.5 sets the progress to 42.5, while 100 calls stopCapture.
     */
    public final void setZoomLevel(float zoom) {
        if (zoom < 100.0F) {
            this.captureAndHelp.getLabel().setProgress(zoom);
        } else {
            this.stopCapture();
        }
    }

    public final void setCapturingType(CapturingType capturingType) {
        Intrinsics.checkNotNullParameter(capturingType, "capturingType");
        this.capturingType = capturingType;
    }

    /**
     * Shows a frame in the preview only until the first stop. Non-panorama frames are rotated 90
     * degrees with filtering, so a 1920x1080 frame is shown as 1080x1920. Panorama frames are
     * shown as delivered.
     */
    public final void showFirstFrame(Bitmap firstFrame) {
        Intrinsics.checkNotNullParameter(firstFrame, "firstFrame");
        if (!this.frameCaptured) {
            ViewExtensionsKt.makeVisible(this.captureAndHelp.getPreview());
            if (this.capturingType != CapturingType.PANORAMA) {
                Matrix matrix = new Matrix();
                matrix.postRotate(90.0F);
                Bitmap rotatedBitmap = Bitmap.createBitmap(firstFrame, 0, 0, firstFrame.getWidth(), firstFrame.getHeight(), matrix, true);
                Intrinsics.checkNotNullExpressionValue(rotatedBitmap, "createBitmap(source, 0, \u2026rce.height, matrix, true)");
                this.captureAndHelp.getPreview().setImageBitmap(rotatedBitmap);
            } else {
                this.captureAndHelp.getPreview().setImageBitmap(firstFrame);
            }
        }
    }

    public final void setOnBackClick(Function0<Unit> onBackClick) {
        Intrinsics.checkNotNullParameter(onBackClick, "<set-?>");
        this.onBackClick = onBackClick;
    }

    public final void setOnLeftClick(Function0<Unit> onLeftClick) {
        Intrinsics.checkNotNullParameter(onLeftClick, "<set-?>");
        this.onLeftClick = onLeftClick;
    }

    public final void setOnStarted(Function0<Unit> onStarted) {
        Intrinsics.checkNotNullParameter(onStarted, "<set-?>");
        this.onStarted = onStarted;
    }

    public final void setOnStopped(Function0<Unit> onStopped) {
        Intrinsics.checkNotNullParameter(onStopped, "<set-?>");
        this.onStopped = onStopped;
    }

    public final void setOnZoomChanged(Function1<? super Float, Unit> onZoomChanged) {
        Intrinsics.checkNotNullParameter(onZoomChanged, "<set-?>");
        this.onZoomChanged = onZoomChanged;
    }

    public final CameraPreview getCameraPreview() {
        return this.cameraPreview;
    }

    /**
     * Ends a capture. It is reached from a second tap, from setZoomLevel at 100 or more, or from
     * ControlVisibilityHandler with false. It resets the button, hides every overlay view, sets
     * frameCaptured, and calls onStopped last.
     */
    protected void stopCapture() {
        this.running = false;
        CaptureHelpView capture = this.captureAndHelp;
        capture.getLabel().setCapturing(false);
        ViewExtensionsKt.hideView(capture.getLabel());
        ViewExtensionsKt.hideView(capture.getPreview());
        ViewExtensionsKt.hideView(capture.getArrow());
        ViewExtensionsKt.hideView(this.rotationLayout);
        ViewExtensionsKt.hideView(this.warningContainer);
        this.frameCaptured = true;
        this.onStopped.invoke();
    }

    /**
     * Every callback starts as a no-op, zoom and minZoom start at 1, and the capture button starts
     * disabled. Clicks and long presses on the button, the help icon and the back view are all
     * routed to this controller.
     */
    public CapturePreviewController(CameraPreview cameraPreview, CapturingRotationPreview capturingRotationPreviewLayout,
                                    WrongDirectionWarningView warningContainer, CaptureHelpView captureAndHelp, AppCompatImageView ivBack) {
        Intrinsics.checkNotNullParameter(cameraPreview, "cameraPreview");
        Intrinsics.checkNotNullParameter(capturingRotationPreviewLayout, "capturingRotationPreviewLayout");
        Intrinsics.checkNotNullParameter(warningContainer, "warningContainer");
        Intrinsics.checkNotNullParameter(captureAndHelp, "captureAndHelp");
        Intrinsics.checkNotNullParameter(ivBack, "ivBack");
        this.cameraPreview = cameraPreview;
        this.rotationLayout = capturingRotationPreviewLayout;
        this.warningContainer = warningContainer;
        this.captureAndHelp = captureAndHelp;
        this.onStopped = ShutterAction.INSTANCE;
        this.onStarted = ZoomTapAction.INSTANCE;
        this.onLeftClick = BackTapAction.INSTANCE;
        this.onBackClick = PreviewTapAction.INSTANCE;
        this.onZoomChanged = FloatNoOpHandler.INSTANCE;
        this.minZoom = this.zoom = 1.0F;
        CaptureButton captureButton = captureAndHelp.getLabel();
        captureButton.setEnabled(false);
        ControlClickListener clickListener = new ControlClickListener(this);
        captureButton.setOnClickListener(clickListener);
        captureButton.setLongPressCallback(new ControlVisibilityHandler(this));
        captureAndHelp.getHelpIcon().setOnClickListener(view -> handleLeftClick(this, view));
        ivBack.setOnClickListener(view -> handleBackClick(this, view));
    }

}
