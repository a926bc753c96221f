/*
 * Scales one view through its own pair of ObjectAnimators, cloned from static templates bound to
 * SCALE_X and SCALE_Y. scaleBy applies a multiplicative zoom with zero duration. Unless
 * allowOverscale is set, it refuses growth past maxScale and snaps to 1 instead of shrinking below
 * it. settle then animates any axis outside the range 1 to maxScale back to the nearest bound over
 * 600 ms. Each step cancels the axis animator before retargeting it, so a new value replaces a
 * running one instead of queuing.
 */
package com.zenvevel.edgesnap;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import kotlin.jvm.internal.Intrinsics;

public final class ViewScaleAnimator implements ScaleAnimator {
	/**
	 * Static templates; each constructor clones its own pair from them and targets the clones at
	 * its own view.
	 */
	private static final ObjectAnimator scaleXAnimator;
	private static final ObjectAnimator scaleYAnimator;

	private final View targetView;
	private final float maxScale;
	private final ObjectAnimator animatorX;
	private final ObjectAnimator animatorY;
	private final boolean allowOverscale;

	static {
		ObjectAnimator ax = new ObjectAnimator();
		ax.setProperty(View.SCALE_X);
		scaleXAnimator = ax;

		ObjectAnimator ay = new ObjectAnimator();
		ay.setProperty(View.SCALE_Y);
		scaleYAnimator = ay;
	}

	public ViewScaleAnimator(View targetView, float maxScale, boolean allowOverscale) {
		Intrinsics.checkNotNullParameter(targetView, "targetView");
		this.targetView = targetView;
		this.maxScale = maxScale;
		this.animatorX = scaleXAnimator.clone();
		this.animatorY = scaleYAnimator.clone();
		this.allowOverscale = allowOverscale;
		this.animatorX.setTarget(targetView);
		this.animatorY.setTarget(targetView);
	}

	/**
	 * Zero duration makes the new value land on the next animation frame, as used for live gesture
	 * steps.
	 */
	private void configureInstant(ObjectAnimator animator) {
		animator.setDuration(0L);
		animator.setInterpolator(null);
	}

	private void configureSmooth(ObjectAnimator animator) {
		animator.setDuration(600L);
		animator.setInterpolator(new DecelerateInterpolator(2.0f));
	}

	/**
	 * Checks X and Y independently and leaves an axis already within 1 to maxScale untouched. A
	 * single target value makes the animator start from the property's current value. Example:
	 * scaleX 0.7 eases to 1 with a DecelerateInterpolator of factor 2.
	 */
	public void settle() {
		float sx = this.targetView.getScaleX();
		if (sx < 1.0f) {
			this.animatorX.cancel();
			this.configureSmooth(this.animatorX);
			this.animatorX.setFloatValues(1.0f);
			this.animatorX.start();
		} else if (this.maxScale < sx) {
			this.animatorX.cancel();
			this.configureSmooth(this.animatorX);
			this.animatorX.setFloatValues(this.maxScale);
			this.animatorX.start();
		}

		float sy = this.targetView.getScaleY();
		if (sy < 1.0f) {
			this.animatorY.cancel();
			this.configureSmooth(this.animatorY);
			this.animatorY.setFloatValues(1.0f);
			this.animatorY.start();
		} else if (this.maxScale < sy) {
			this.animatorY.cancel();
			this.configureSmooth(this.animatorY);
			this.animatorY.setFloatValues(this.maxScale);
			this.animatorY.start();
		}
	}

	public void scaleBy(float factor) {
		// Only scaleX is tested, and scaleY follows by the same factor. Example: scaleX 2.5,
		// factor 1.5 and maxScale 3 give 3.75, so the whole step is dropped and the scale stays at
		// 2.5 rather than clamping to 3.
		if (!this.allowOverscale && this.targetView.getScaleX() * factor > this.maxScale) {
			return;
		}

		// Multiplies when the result stays above 1 or overscale is allowed. Otherwise, for example
		// scaleX 1.2 with factor 0.5 giving 0.6, both axes snap to exactly 1.
		if (!(this.targetView.getScaleX() * factor <= 1.0f) || this.allowOverscale) {
			this.animatorX.cancel();
			this.configureInstant(this.animatorX);
			this.animatorX.setFloatValues(this.targetView.getScaleX() * factor);
			this.animatorX.start();

			this.animatorY.cancel();
			this.configureInstant(this.animatorY);
			this.animatorY.setFloatValues(this.targetView.getScaleY() * factor);
			this.animatorY.start();
		} else {
			this.animatorX.cancel();
			this.configureInstant(this.animatorX);
			this.animatorX.setFloatValues(1.0f);
			this.animatorX.start();

			this.animatorY.cancel();
			this.configureInstant(this.animatorY);
			this.animatorY.setFloatValues(1.0f);
			this.animatorY.start();
		}
	}
}
