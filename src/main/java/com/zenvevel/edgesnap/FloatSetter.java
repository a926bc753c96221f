/*
 * Single-method sink for a float; ViewTransformAnimator.moveTo feeds x to one instance and y to
 * another.
 */
package com.zenvevel.edgesnap;

public interface FloatSetter {
	void setValue(float value);
}
