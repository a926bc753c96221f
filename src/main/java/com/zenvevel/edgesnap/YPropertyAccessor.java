/*
 * Exposes View.getY and setY as a FloatPropertyCompat named "Y", so androidx dynamic animations
 * can drive a view's vertical position. The target must be a View.
 */
package com.zenvevel.edgesnap;

import android.view.View;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import kotlin.jvm.internal.Intrinsics;

public final class YPropertyAccessor extends FloatPropertyCompat {
	YPropertyAccessor() {
		super("Y");
	}

	@Override
	public float getValue(Object view) {
		View v = (View) view;
		Intrinsics.checkNotNullParameter(v, "view");
		return v.getY();
	}

	@Override
	public void setValue(Object view, float value) {
		View v = (View) view;
		Intrinsics.checkNotNullParameter(v, "view");
		v.setY(value);
	}
}
