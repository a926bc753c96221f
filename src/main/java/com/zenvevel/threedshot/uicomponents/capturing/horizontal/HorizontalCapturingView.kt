/*
 * Arranges a capture screen with a toolbar pinned to the top, a help view pinned to the bottom and
 * a camera preview layout stretched between them. The preview's sub-views, the toolbar, its close
 * icon and the help view with its label go to a HorizontalControlsLayout, which is exposed as the
 * presenter. Property initializers run before init, so the presenter receives these views before
 * init attaches them and constrains them by resource id.
 */
package com.zenvevel.threedshot.uicomponents.capturing.horizontal

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.zenvevel.capture.CapturePreviewController
import com.zenvevel.capture2.CaptureHelpView
import com.zenvevel.capture2.CapturingToolbar
import com.zenvevel.rotation2.CameraPreviewLayout
import com.zenvevel.threedshot.R

class HorizontalCapturingView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val toolbar = CapturingToolbar(context)
    private val helpView = CaptureHelpView(context, null)
    private val cameraPreview = CameraPreviewLayout(context)

    val presenter: CapturePreviewController = HorizontalControlsLayout(cameraPreview.cameraPreview,
        cameraPreview.rotationPreview,
        cameraPreview.orientationOverlay,
        cameraPreview.orientationInfoView,
        cameraPreview.warningView,
        cameraPreview.rotationContainer,
        toolbar.closeIcon,
        helpView,
        toolbar,
        cameraPreview,
        helpView.label)

    private val constraintSet = ConstraintSet()

    init {
        toolbar.closeIcon.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END)
        addView(toolbar)
        addView(helpView)
        // A height of 0 means match-constraint: with both its top and bottom connected below, the
        // preview takes exactly the space left between the toolbar and the help view.
        cameraPreview.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, 0)
        addView(cameraPreview)

        constraintSet.apply {
            // Cloning has to follow the addView calls so the set covers the children;
            // ConstraintSet requires every child to have an id, and the connections only reach
            // views whose ids match the ones used here.
            clone(this@HorizontalCapturingView)
            connect(R.id.capturingToolbar, ConstraintSet.TOP,
                ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(R.id.captureAndHelp, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

            connect(R.id.cameraPreviewLayout, ConstraintSet.TOP,
                R.id.capturingToolbar, ConstraintSet.BOTTOM)
            connect(R.id.cameraPreviewLayout, ConstraintSet.BOTTOM,
                R.id.captureAndHelp, ConstraintSet.TOP)
            applyTo(this@HorizontalCapturingView)
        }
    }
}
