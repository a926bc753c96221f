/*
 * Builds the model processing screen in code as a stack of child views: a toolbar at the top, a
 * preview beneath it, a secondary container, a content area, an overlay, a stepper and a footer.
 * Every child is handed to a single ModelProcessingPanel, which callers reach through
 * getController. This view only places the children. On the first layout pass it sizes the content
 * area and the overlay to fit between the header block and the stepper, and drops the stepper when
 * there is too little room.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.zenvevel.blursettings.ActionBarView
import com.zenvevel.blursettings.FilterOptionsView
import com.zenvevel.extensions.dpToPx
import com.zenvevel.extensions.getDrawableCompat
import com.zenvevel.extensions.makeInvisible
import com.zenvevel.stepper.StepperView
import com.zenvevel.threedshot.R
import com.zenvevel.threedshot.uicomponents.modelpreview.ModelPreviewView
import com.zenvevel.threedshot.util.setupKeyboardDismiss
import com.zenvevel.toolbar.CaptureToolbar

/**
 * Children are added in drawing order, so later views draw on top: the secondary container sits
 * under the content area, and the overlay, stepper and footer sit above it.
 */
class ModelProcessingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val controller: ModelProcessingPanel
    private val topView: CaptureToolbar
    private val previewView: ModelPreviewView
    private val bottomView: StepperView
    private val overlayView: FilterOptionsView
    private val footerView: ActionBarView
    private val secondaryContainer: FrameLayout
    private val contentContainer: FrameLayout
    private val headerHeight = 56.dpToPx(context)
    private val headerGap = 24.dpToPx(context)
    private val footerMinHeight = 210.dpToPx(context)
    /**
     * Guards onLayout so the measuring block runs only once. Replacing layout params and removing
     * a child both request a new layout, and without the flag that next pass would redo the work.
     */
    private var laidOut = false

    init {

        topView = CaptureToolbar(context)
        previewView = ModelPreviewView(context, null)
        contentContainer = FrameLayout(context)
        overlayView = FilterOptionsView(context)
        bottomView = StepperView(context)
        footerView = ActionBarView(context)
        secondaryContainer = FrameLayout(context)

        // The panel receives the same instances that are added below, so anything it shows or
        // hides happens in this layout.
        controller = ModelProcessingPanel(topView, previewView, bottomView, contentContainer,
                overlayView, footerView, secondaryContainer, context)

        this.layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        this.background = context.getDrawableCompat(R.color.white)

        topView.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, headerHeight, Gravity.TOP)
        addView(topView)

        previewView.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            marginStart = 32.dpToPx(context)
            marginEnd = 32.dpToPx(context)
            // The preview starts below the toolbar plus a 24dp gap, and onLayout reuses this sum
            // for the content area's top margin.
            topMargin = headerGap + headerHeight
        }
        addView(previewView)

        secondaryContainer.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        secondaryContainer.background = context.getDrawableCompat(R.color.white)
        // The secondary container, overlay, stepper and footer all start invisible, and showing
        // them is left to the panel.
        secondaryContainer.makeInvisible()
        addView(secondaryContainer)

        contentContainer.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        addView(contentContainer)

        overlayView.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        overlayView.makeInvisible()
        addView(overlayView)

        bottomView.layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM)
        bottomView.makeInvisible()
        addView(bottomView)

        footerView.makeInvisible()
        addView(footerView)

        setupKeyboardDismiss()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (laidOut) {
            return
        }
        // Moves the footer's top edge to the bottom coordinate this view received, so it begins
        // outside the visible area.
        footerView.y = bottom.toFloat()
        laidOut = true

        val margin = 31.dpToPx(context)

        // Worked example in dp: a 56 toolbar, a 200 preview and a 24 gap give a top margin of 280.
        // With an 800 view and a 60 stepper, 280 + 210 + 60 = 550 fits, so the bottom margin is 60
        // and the content height is 800 − 280 − 60 = 460.
        val topMargin = headerHeight + previewView.height + headerGap
        // The stepper is dropped when there is not enough room left for the content area
        val bottomMargin = if (topMargin + footerMinHeight + bottomView.height <= height) {
            bottomView.height
        } else {
            removeView(bottomView)
            0
        }
        // The right-hand height is the view's own height, because the new local is not yet in
        // scope in its own initializer.
        val height = height - topMargin - bottomMargin
        contentContainer.layoutParams =
                FrameLayout.LayoutParams(MATCH_PARENT, height).apply {
                    setMargins(0, topMargin, 0, bottomMargin)
                }

        overlayView.layoutParams =
                FrameLayout.LayoutParams(MATCH_PARENT, height).apply {
                    // The overlay covers the same vertical band as the content area but is inset
                    // 31dp on each side.
                    setMargins(margin, topMargin, margin, bottomMargin)
                }
    }

    fun getController(): ModelProcessingPanel {
        return controller
    }
}
