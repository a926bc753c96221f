/*
 * Switches a panorama capture screen between an aiming state and a capturing state by showing or
 * hiding the views it is given. The constructor hands the preview, warning, help and back views to
 * CapturePreviewController and keeps its own references to the views it toggles. setCapturingMode
 * is the single entry point, and it can ignore a call depending on its flags, the rotation
 * preview's current visibility and the base class's isFrameCaptured.
 */
package com.zenvevel.threedshot.uicomponents.capturing.panorama;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenvevel.capture.CapturePreviewController;
import com.zenvevel.capture2.CaptureHelpView;
import com.zenvevel.capture2.OrientationHintView;
import com.zenvevel.capture2.WrongDirectionWarningView;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.overlay.OrientationInfoLayout;
import com.zenvevel.rotation2.CapturingRotationPreview;
import com.zenvevel.threedshot.uicomponents.CameraPreview;

public final class PanoramaControlsLayout extends CapturePreviewController {
    private final CapturingRotationPreview rotationPreviewLayout;
    private final OrientationInfoLayout orientationOverlay;
    private final OrientationHintView orientationInfo;
    /**
     * Also passed to the base class; kept here so this class can toggle the label and warning
     * directly.
     */
    private final CaptureHelpView captureAndHelp2;
    private final WrongDirectionWarningView warningContainer2;

    public PanoramaControlsLayout(CameraPreview cameraPreview, CapturingRotationPreview rotationPreviewLayout, OrientationInfoLayout orientationOverlay, OrientationHintView orientationInfo, CaptureHelpView captureAndHelp, WrongDirectionWarningView warningContainer, AppCompatImageView ivBack) {
        super(cameraPreview, rotationPreviewLayout, warningContainer, captureAndHelp, ivBack);
        Intrinsics.checkNotNullParameter(cameraPreview, "cameraPreview");
        Intrinsics.checkNotNullParameter(rotationPreviewLayout, "capturingRotationPreviewLayout");
        Intrinsics.checkNotNullParameter(orientationOverlay, "orientationInfoOverlay");
        Intrinsics.checkNotNullParameter(orientationInfo, "orientationInfo");
        Intrinsics.checkNotNullParameter(captureAndHelp, "captureAndHelp");
        Intrinsics.checkNotNullParameter(warningContainer, "warningContainer");
        Intrinsics.checkNotNullParameter(ivBack, "ivBack");
        this.rotationPreviewLayout = rotationPreviewLayout;
        this.orientationOverlay = orientationOverlay;
        this.orientationInfo = orientationInfo;
        this.captureAndHelp2 = captureAndHelp;
        this.warningContainer2 = warningContainer;
    }

    /**
     * Two guards can make this a no-op; past them, only the capturing flag decides which views
     * show. Example: (false, false, true) while the rotation preview is not visible returns at the
     * first guard, while (true, true, true) passes it because a hint is requested.
     */
    public final void setCapturingMode(boolean capturing, boolean withHint, boolean actualInDirection) {
        if (actualInDirection && !withHint && this.rotationPreviewLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        // Once the base class reports a captured frame, the layout stays in whatever state it had.
        if (isFrameCaptured()) {
            return;
        }
        if (!capturing) {
            ViewExtensionsKt.hideView(this.rotationPreviewLayout);
            ViewExtensionsKt.makeVisible(this.orientationOverlay);
            ViewExtensionsKt.makeVisible(this.orientationInfo);
            // The warning is cleared only when leaving capture; in capturing mode its visibility
            // is left as it was.
            ViewExtensionsKt.makeInvisible(this.warningContainer2);
        } else {
            ViewExtensionsKt.makeVisible(this.rotationPreviewLayout);
            ViewExtensionsKt.hideView(this.orientationOverlay);
            ViewExtensionsKt.hideView(this.orientationInfo);
        }
        // Runs for both modes, so the label is disabled while aiming and enabled while capturing.
        this.captureAndHelp2.getLabel().setEnabled(capturing);
    }
}
