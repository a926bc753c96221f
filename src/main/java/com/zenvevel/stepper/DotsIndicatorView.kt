/*
 * Shows three small dots in a horizontal row, centred vertically, and on request schedules a
 * ViewColorRunnable for each dot at staggered times.
 */
package com.zenvevel.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.zenvevel.extensions.dpToPx
import com.zenvevel.threedshot.R

class DotsIndicatorView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, null, defStyleAttr) {
    private val dots = mutableListOf<View>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Each dot is 3 dp square with 3 dp margins on every side, so it takes 9 dp of the row.
        repeat(3) {
            val dot = View(context)
            dot.setBackgroundResource(R.drawable.ic_point_disabled)

            val dotParams = LinearLayout.LayoutParams(dpToPx(3, dot.context), dpToPx(3, dot.context))

            val margin = dpToPx(3, dot.context)
            dotParams.setMargins(margin, margin, margin, margin)

            dot.layoutParams = dotParams

            addView(dot)
            dots.add(dot)
        }
    }

    fun startAnimation(delay: Long) {
        // Integer division splits the delay into three steps, so a delay of 900 schedules the dots
        // at 0, 300 and 600 ms, and a delay of 100 at 0, 33 and 66.
        val portion = delay / 3
        dots.forEachIndexed { index, view ->
            postDelayed(ViewColorRunnable(view), index * portion)
        }
    }
}
