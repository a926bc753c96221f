/*
 * Grid layout manager with a span count of three, laid out vertically and not reversed by default.
 */
package com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class AutofitLayoutManager(
        context: Context,
        orientation: Int = RecyclerView.VERTICAL,
        reverseLayout: Boolean = false)
    : GridLayoutManager(context, 3, orientation, reverseLayout) {

    /**
     * Only delegates to super, so the layout is exactly GridLayoutManager's.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }
}
