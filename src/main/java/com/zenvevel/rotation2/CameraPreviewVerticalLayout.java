/*
 * Portrait counterpart of CameraPreviewLayout. It builds the same full-screen ConstraintLayout of
 * camera preview, hidden rotation preview, overlay, hint and warning, but has no rotating icon
 * container and no orientation handling. The rotation preview is set to VERTICAL and the hint
 * receives true. The warning is pinned to the bottom edge by constraints instead of being moved at
 * run time. The root and shared children reuse the landscape layout's ids.
 */
package com.zenvevel.rotation2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.zenvevel.capture2.OrientationHintView;
import com.zenvevel.capture2.WrongDirectionWarningView;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.overlay.OrientationInfoLayout;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.CameraPreview;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPreviewVerticalLayout extends ConstraintLayout {

    private final WrongDirectionWarningView warningView;

    private final OrientationHintView orientationInfoView;

    private final OrientationInfoLayout orientationOverlay;

    private final CameraPreview cameraPreview;

    private final CapturingRotationPreview rotationPreview;

    private final ConstraintSet constraintSet;

    public CameraPreviewVerticalLayout(Context context) {
        this(context, null, 0);
    }

    public CameraPreviewVerticalLayout(
            Context context,
            AttributeSet attrs,
            int defStyle
    ) {
        // attrs and defStyle are dropped here as well; only the context is passed up.
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.warningView = new WrongDirectionWarningView(context);
        this.orientationInfoView = new OrientationHintView(context);
        this.orientationOverlay = new OrientationInfoLayout(context);
        this.cameraPreview = new CameraPreview(context,
                (AttributeSet)null,
                0
        );
        this.rotationPreview = new CapturingRotationPreview(context);
        this.constraintSet = new ConstraintSet();
        this.setId(R.id.cameraPreviewLayout);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.cameraPreview.setId(R.id.cameraPreview);
        this.cameraPreview.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.addView(this.cameraPreview);
        this.rotationPreview.setId(R.id.capturingRotationPreviewLayout);
        this.rotationPreview.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // VERTICAL makes CapturingRotationPreview use a RoundRectOverlayView.
        this.rotationPreview.setOrientation(Orientation.VERTICAL);
        ViewExtensionsKt.hideView( this.rotationPreview);
        this.addView(this.rotationPreview);
        this.orientationOverlay.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.addView(this.orientationOverlay);
        this.orientationInfoView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.orientationInfoView.updateHint(true);
        this.addView(this.orientationInfoView);
        // The warning gets a wrap-content size and a bottom margin of dpToPx(16, context).
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.bottomMargin = ViewExtensionsKt.dpToPx(16, context);
        this.warningView.setLayoutParams(params);
        this.addView(this.warningView);
        // This must follow the last addView, since clone copies only the current children. Sides
        // are 3 TOP, 4 BOTTOM, 6 START and 7 END, and 0 is the parent.
        this.constraintSet.clone(this);
        // Bottom plus both start and end pins the warning to the bottom edge, centered
        // horizontally. Unlike the landscape layout, it has no top constraint.
        this.constraintSet.connect(R.id.warningContainer, 4, 0, 4);
        this.constraintSet.connect(R.id.warningContainer, 6, 0, 6);
        this.constraintSet.connect(R.id.warningContainer, 7, 0, 7);
        // The remaining views are tied top and bottom and so centered vertically. There is no
        // rotationContainer constraint because none is added here.
        this.constraintSet.connect(R.id.orientationInfo, 4, 0, 4);
        this.constraintSet.connect(R.id.orientationInfo, 3, 0, 3);
        this.constraintSet.connect(R.id.orientationInfoOverlay, 4, 0, 4);
        this.constraintSet.connect(R.id.orientationInfoOverlay, 3, 0, 3);
        this.constraintSet.connect(R.id.cameraPreview, 3, 0, 3);
        this.constraintSet.connect(R.id.cameraPreview, 4, 0, 4);
        this.constraintSet.connect(R.id.capturingRotationPreviewLayout, 3, 0, 3);
        this.constraintSet.connect(R.id.capturingRotationPreviewLayout, 4, 0, 4);
        this.constraintSet.applyTo(this);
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

    public WrongDirectionWarningView getWarningView() {
        return this.warningView;
    }
}
