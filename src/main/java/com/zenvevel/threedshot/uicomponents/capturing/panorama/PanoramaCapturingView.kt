/*
 * Lays out a panorama capture screen the same way as the horizontal one, with the toolbar on top,
 * the help view at the bottom and a vertical camera preview between them. The preview parts, the
 * help view and the close icon go to a PanoramaControlsLayout, which is exposed as the presenter.
 * The help view is turned for this mode: its preview and label are rotated 270 degrees. The
 * preview and arrow are placed in post callbacks after layout, because widths and screen positions
 * read as zero before then.
 */
package com.zenvevel.threedshot.uicomponents.capturing.panorama

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.zenvevel.capture.CapturePreviewController
import com.zenvevel.capture2.CaptureHelpView
import com.zenvevel.capture2.CapturingToolbar
import com.zenvevel.capture2.ZoomLevelView
import com.zenvevel.extensions.dpToPx
import com.zenvevel.rotation2.CameraPreviewVerticalLayout
import com.zenvevel.threedshot.R

class PanoramaCapturingView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val toolbar = CapturingToolbar(context)
    /**
     * Receives this view's own attrs, so XML attributes set on the panorama view also reach the
     * help view.
     */
    private val previewView = CaptureHelpView(context, attrs)
    private val cameraPreview = CameraPreviewVerticalLayout(context)

    val presenter: CapturePreviewController = PanoramaControlsLayout(cameraPreview.cameraPreview,
        cameraPreview.rotationPreview,
        cameraPreview.orientationOverlay,
        cameraPreview.orientationInfoView,
        previewView,
        cameraPreview.warningView,
        toolbar.closeIcon)

    init {
        addView(toolbar)


        previewView.preview.apply {
            rotation = 270f
            post {
                val coordinates = IntArray(2)
                this@PanoramaCapturingView.previewView.label.getLocationOnScreen(coordinates)
                // Half the width difference. With label 300 px and preview 400 px,
                // size is -50, so y becomes -50 plus 8dp; if preview is narrower, y stays 0.
                val size = ((this@PanoramaCapturingView.previewView.label.width -
                        this.width) * 0.5).toFloat()
                this.y = if (size < 0) size + dpToPx(8, context) else  0f
                // Centres the preview on the left screen edge of the label, then shifts it
                // 16dp to the right.
                this.x = coordinates[0].toFloat() - this.width / 2 + dpToPx(16, context)
            }
        }
        // The arrow stays upright; placing it waits for layout because it needs both its own width
        // and the help view's width.
        previewView.arrow.apply {
            rotation = 0f
            post { alignToParentEnd(previewView.arrow, this@PanoramaCapturingView, context) }
        }
        previewView.label.apply {
            rotation = 270f
        }

        addView(previewView)

        cameraPreview.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, 0)
        cameraPreview.warningView.rotation = 360f
        addView(cameraPreview)

        ConstraintSet().apply {
            clone(this@PanoramaCapturingView)
            connect(R.id.capturingToolbar, ConstraintSet.TOP,
                ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(R.id.captureAndHelp, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

            connect(R.id.cameraPreviewLayout, ConstraintSet.TOP,
                R.id.capturingToolbar, ConstraintSet.BOTTOM)
            connect(R.id.cameraPreviewLayout, ConstraintSet.BOTTOM,
                R.id.captureAndHelp, ConstraintSet.TOP)
            applyTo(this@PanoramaCapturingView)
        }
    }

    companion object {
        /**
         * Sets the arrow's x so that its right edge sits 24dp inside the help view's width; with a
         * 400 px help view, a 40 px arrow and 24dp at 48 px, x is 312.
         */
        private fun alignToParentEnd(view: ZoomLevelView, parent: PanoramaCapturingView, context: Context) {
            view.x = parent.previewView.width.toFloat() - view.width - dpToPx(24, context)
        }

        const val INITIAL_STATE = 0
    }
}
