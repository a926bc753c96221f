/*
 * Applies drag deltas to the attacher's user matrix and then decides whether the ImageView's
 * parent may intercept the touch stream.
 */
package com.zenvevel.imagezoom;

import android.view.ViewParent;

public final class ParentScrollHandler {

	final ImageZoomAttacher attacher;

	ParentScrollHandler(ImageZoomAttacher attacher) {
		this.attacher = attacher;
	}

	/**
	 * After panning and clamping, the parent is kept out while the attacher is disabled, scaling
	 * or stable. Otherwise it is released when the horizontal edge code is 2, or when the drag
	 * pushes against an edge already reached, e.g. left edge 0 with dx ≥ 1.
	 */
	public void onDrag(float dx, float dy) {
		if (ImageZoomAttacher.getGestureDetector(attacher).isScaling()) {
			return;
		}

		ImageZoomAttacher.getUserMatrix(attacher).postTranslate(dx, dy);
		ImageZoomAttacher.applyMatrix(attacher);

		ViewParent parent = ImageZoomAttacher.getImageView(attacher).getParent();
		if (!ImageZoomAttacher.getEnabled(attacher) || ImageZoomAttacher.getGestureDetector(attacher).isScaling() || ImageZoomAttacher.getStable(attacher)) {
			if (parent != null) {
				parent.requestDisallowInterceptTouchEvent(true);
			}
			return;
		}
		if (ImageZoomAttacher.getHorizontalEdge(attacher) == 2
				|| (ImageZoomAttacher.getHorizontalEdge(attacher) == 0 && dx >= 1f)
				|| (ImageZoomAttacher.getHorizontalEdge(attacher) == 1 && dx <= -1f)
				|| (ImageZoomAttacher.getVerticalEdge(attacher) == 0 && dy >= 1f)
				|| (ImageZoomAttacher.getVerticalEdge(attacher) == 1 && dy <= -1f)) {

			if (parent != null) {
				parent.requestDisallowInterceptTouchEvent(false);
			}
		}
	}

}
