/*
 * Exposes View.getX and setX as a FloatPropertyCompat named "X", so androidx dynamic animations
 * can drive a view's horizontal position. The target must be a View.
 */
package com.zenvevel.edgesnap;

import android.view.View;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import kotlin.jvm.internal.Intrinsics;

public final class XPropertyAccessor extends FloatPropertyCompat {
	XPropertyAccessor() {
		super("X");
	}

	@Override
	public float getValue(Object view) {
		View v = (View) view;
		Intrinsics.checkNotNullParameter(v, "view");
		return v.getX();
	}

	@Override
	public void setValue(Object view, float value) {
		View v = (View) view;
		Intrinsics.checkNotNullParameter(v, "view");
		v.setX(value);
	}
}
