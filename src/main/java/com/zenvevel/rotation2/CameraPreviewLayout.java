/*
 * Builds, in code, a full-screen ConstraintLayout that stacks views in this drawing order: the
 * camera preview, a hidden horizontal rotation preview, an orientation overlay, an orientation
 * hint, a wrong-direction warning and a rotating device icon container. After all children are
 * added, a ConstraintSet cloned from the layout pins each child to the parent by id.
 * setDeviceOrientation later moves the warning toward the right or left side and turns its label.
 * The getters hand the child views to callers.
 */
package com.zenvevel.rotation2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.zenvevel.capture2.OrientationHintView;
import com.zenvevel.capture2.RotatingDeviceIcon;
import com.zenvevel.capture2.WrongDirectionWarningView;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.overlay.OrientationInfoLayout;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.CameraPreview;
import com.zenvevel.threedshot.util.DeviceOrientation;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPreviewLayout extends ConstraintLayout {

    private final WrongDirectionWarningView warningView;

    private final OrientationHintView orientationInfoView;

    private final OrientationInfoLayout orientationOverlay;

    private final CameraPreview cameraPreview;

    private final CapturingRotationPreview rotationPreview;

    private final RotationContainer rotationContainer;

    private final ConstraintSet constraintSet;

    /**
     * Starts as UNKNOWN, so the first call with any other value is not skipped by the equality
     * check.
     */
    private DeviceOrientation deviceOrientation;

    public CameraPreviewLayout(Context context) {
        this(context, null, 0);
    }

    public CameraPreviewLayout(Context context, 
             AttributeSet attrs,
            int defStyle
    ) {
        // attrs and defStyle are not passed up; only the context reaches ConstraintLayout.
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        
        this.warningView = new WrongDirectionWarningView(context);
        this.orientationInfoView = new OrientationHintView(context);
        this.orientationOverlay = new OrientationInfoLayout(context);
        this.cameraPreview = new CameraPreview( context, null);
        this.rotationPreview = new CapturingRotationPreview(context);
        this.rotationContainer = new RotationContainer(context);
        this.constraintSet = new ConstraintSet();
        this.deviceOrientation = DeviceOrientation.UNKNOWN;
        this.setId(R.id.cameraPreviewLayout);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.cameraPreview.setId(R.id.cameraPreview);
        // A wrap-content height, with top and bottom both tied to the parent below, centers the
        // preview vertically.
        this.cameraPreview.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.addView(this.cameraPreview);
        this.rotationPreview.setId(R.id.capturingRotationPreviewLayout);
        this.rotationPreview.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // HORIZONTAL makes CapturingRotationPreview use a CrosshairOverlayView.
        this.rotationPreview.setOrientation(Orientation.HORIZONTAL);
        ViewExtensionsKt.hideView(this.rotationPreview);
        this.addView(this.rotationPreview);
        this.orientationOverlay.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.addView(this.orientationOverlay);
        this.orientationInfoView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.orientationInfoView.updateHint(false);
        this.addView(this.orientationInfoView);
        // The warning keeps its own measured size. Its placement comes first from the constraints
        // and later from setDeviceOrientation.
        this.warningView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT));
        this.addView(this.warningView);
        this.addView(this.rotationContainer);
        // clone copies the children added above, so every addView must come before it, and applyTo
        // writes the edited set back. In connect, side 3 is TOP, 4 is BOTTOM, 6 is START, 7 is
        // END, and 0 is the parent id.
        this.constraintSet.clone(this);
        // Tying top and bottom plus only the start side leaves the warning vertically centered at
        // the start edge until setDeviceOrientation moves it.
        this.constraintSet.connect(R.id.warningContainer, 4, 0, 4);
        this.constraintSet.connect(R.id.warningContainer, 6, 0, 6);
        this.constraintSet.connect(R.id.warningContainer, 3, 0, 3);
        // Each remaining view is tied top and bottom to the parent, which centers it vertically.
        this.constraintSet.connect(R.id.orientationInfo, 4, 0, 4);
        this.constraintSet.connect(R.id.orientationInfo, 3, 0, 3);
        this.constraintSet.connect(R.id.orientationInfoOverlay, 4, 0, 4);
        this.constraintSet.connect(R.id.orientationInfoOverlay, 3, 0, 3);
        this.constraintSet.connect(R.id.cameraPreview, 3, 0, 3);
        this.constraintSet.connect(R.id.cameraPreview, 4, 0, 4);
        this.constraintSet.connect(R.id.capturingRotationPreviewLayout, 3, 0, 3);
        this.constraintSet.connect(R.id.capturingRotationPreviewLayout, 4, 0, 4);
        // The container's height of 0 lets these two constraints stretch it to the layout's full
        // height.
        this.constraintSet.connect(R.id.rotationContainer, 4, 0, 4);
        this.constraintSet.connect(R.id.rotationContainer, 3, 0, 3);
        this.constraintSet.applyTo(this);
    }

    /**
     * Repeating the current orientation returns at once, so the warning is not placed again.
     * Positions use the sizes at the time of the call, so a call made before layout works from
     * zero widths and heights.
     */
    public final void setDeviceOrientation( DeviceOrientation deviceOrientation) {
        Intrinsics.checkNotNullParameter(deviceOrientation, "deviceOrientation");
        if (deviceOrientation != this.deviceOrientation) {
            this.deviceOrientation = deviceOrientation;
            float x;
            switch (deviceOrientation.ordinal()) {
                // Ordinal 2 centers the warning at 90% of the width and turns its label 180
                // degrees. With a width of 1000 and a warning width of 200, x = 1000 - 100 - 100 =
                // 800, so the warning's middle is at 900. The y value centers it vertically: a
                // height of 2000 and a warning height of 100 give 950.
                case 2:
                    x = (float)this.getWidth() - (float)this.getWidth() * 0.1F - (float)this.warningView.getWidth() * 0.5F;
                    this.warningView.setX(x);
                    this.warningView.setY((float)this.getHeight() / (float)2 - (float)this.warningView.getHeight() / (float)2);
                    this.warningView.setLabelRotation(180.0F);
                    break;
                case 3:
                    // Ordinal 3 mirrors this at 10% of the width. With the same sizes, x = 100 -
                    // 100 = 0 and the middle is at 100, and the label gets a full 360-degree turn.
                    // Any other ordinal stores the orientation but leaves the warning where it is.
                    x = (float)this.getWidth() * 0.1F - (float)this.warningView.getWidth() * 0.5F;
                    this.warningView.setX(x);
                    this.warningView.setY((float)this.getHeight() / (float)2 - (float)this.warningView.getHeight() / (float)2);
                    this.warningView.setLabelRotation(360.0F);
            }

        }
    }

    public CameraPreview getCameraPreview() {
        return this.cameraPreview;
    }

    public CapturingRotationPreview getRotationPreview() {
        return this.rotationPreview;
    }

    public OrientationHintView getOrientationInfoView() {
        return this.orientationInfoView;
    }

    public OrientationInfoLayout getOrientationOverlay() {
        return this.orientationOverlay;
    }

    /**
     * Returns the icon held inside the container, not the container itself.
     */
    public final RotatingDeviceIcon getRotationContainer() {
        return this.rotationContainer.getRotationView();
    }

    public WrongDirectionWarningView getWarningView() {
        return this.warningView;
    }
}
