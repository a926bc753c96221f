/*
 * Turns pinch gestures into scaling of the attacher's user matrix around the focal point, plus
 * panning by the focal point's movement, as long as the x scale stays between 1 and 3.
 */
package com.zenvevel.imagezoom;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

	final ParentScrollHandler handler;
	private float lastFocusX;
	private float lastFocusY;

	ScaleGestureListener(ParentScrollHandler handler) {
		this.handler = handler;
	}

	/**
	 * Scales a copy and commits it only if its x scale entry stays in range, so a pinch past a
	 * limit freezes the zoom instead of overshooting. Example: user scale 2.8 × factor 1.2 = 3.36
	 * is rejected. The focus is stored even when a step is rejected, so the next accepted step
	 * pans only by the latest focus movement.
	 */
	public boolean onScale(ScaleGestureDetector detector) {
		Intrinsics.checkNotNullParameter(detector, "detector");
		float scaleFactor = detector.getScaleFactor();
		if (!Float.isNaN(scaleFactor) && !Float.isInfinite(scaleFactor)) {
			ParentScrollHandler scrollHandler = this.handler;
			float focusX = detector.getFocusX();
			float focusY = detector.getFocusY();
			float dx = detector.getFocusX() - this.lastFocusX;
			float dy = detector.getFocusY() - this.lastFocusY;
			Matrix matrix =  new Matrix(ImageZoomAttacher.getUserMatrix(scrollHandler.attacher));

			matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
			float[] touchedMatrix = new float[9];
			matrix.getValues(touchedMatrix);
			float scale = touchedMatrix[0];
			// Only accept the new matrix while its scale stays within 1x..3x
			if (1f <= scale && scale <= 3F) {
				ImageZoomAttacher.getUserMatrix(scrollHandler.attacher).setValues(touchedMatrix);
				ImageZoomAttacher.getUserMatrix(scrollHandler.attacher).postTranslate(dx, dy);
				ImageZoomAttacher.applyMatrix(scrollHandler.attacher);
			}

			lastFocusX = detector.getFocusX();
			lastFocusY = detector.getFocusY();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Seeds the last focus so the first onScale pans by zero.
	 */
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		Intrinsics.checkNotNullParameter(detector, "detector");
		lastFocusX = detector.getFocusX();
		lastFocusY = detector.getFocusY();
		return true;
	}

	public void onScaleEnd(ScaleGestureDetector detector) {
		Intrinsics.checkNotNullParameter(detector, "detector");
	}
}
