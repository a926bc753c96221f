package com.zenvevel.scroll

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Scroll listener of the model lists. A drag hides the keyboard through [onScroll]; scrolling down
 * to within [visibleThreshold] items of the end asks for the next page through [onLoadMore] (with
 * the current item count), unless a page or a refresh is loading or the list has no more pages.
 */
class ModelScrollListener(
    private val layoutManager: StaggeredGridLayoutManager,
    private val visibleThreshold: Int,
    private val onLoadMore: (Int) -> Unit,
    private val onScroll: () -> Unit
) : RecyclerView.OnScrollListener() {

    var loadingMore = false
    var refreshing = false
    var hasMore = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) onScroll()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || loadingMore || refreshing || !hasMore) return
        val itemCount = layoutManager.itemCount
        val lastVisible = layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: return
        if (lastVisible + visibleThreshold >= itemCount) {
            loadingMore = true
            onLoadMore(itemCount)
        }
    }
}
