/*
 * Facade that forwards a position to two FloatSetter instances, one per axis, and forwards zoom
 * and reset calls to the scale animator. resetScale and zoomBy cast scaleAnimator to
 * ViewScaleAnimator, so the object passed in must be one or those calls throw ClassCastException.
 */
package com.zenvevel.edgesnap;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTransformAnimator {
	private final FloatSetter horizontalAnimator;
	private final FloatSetter verticalAnimator;
	private final ScaleAnimator scaleAnimator;

	public ViewTransformAnimator(FloatSetter horizontalAnimator, FloatSetter verticalAnimator, ScaleAnimator scaleAnimator) {
		Intrinsics.checkNotNullParameter(horizontalAnimator, "horizontalAnimator");
		Intrinsics.checkNotNullParameter(verticalAnimator, "verticalAnimator");
		Intrinsics.checkNotNullParameter(scaleAnimator, "scaleAnimator");
		this.horizontalAnimator = horizontalAnimator;
		this.verticalAnimator = verticalAnimator;
		this.scaleAnimator = scaleAnimator;
	}

	/**
	 * Sets x before y. Whether the move is animated depends on the FloatSetter implementations.
	 */
	public void moveTo(float x, float y) {
		this.horizontalAnimator.setValue(x);
		this.verticalAnimator.setValue(y);
	}

	public void resetScale() {
		((ViewScaleAnimator) this.scaleAnimator).settle();
	}

	public void zoomBy(float factor) {
		((ViewScaleAnimator) this.scaleAnimator).scaleBy(factor);
	}
}
