/*
 * Property named "Y" that lets a SpringAnimation read and write a View's Y position; the target is
 * cast to View, so any other object fails with ClassCastException.
 */
package com.zenvevel.threedshot.uicomponents.accountheader;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.dynamicanimation.animation.FloatPropertyCompat;

public final class YAnimationProperty extends FloatPropertyCompat {
  YAnimationProperty() {
    super("Y");
  }

  @Override
  public float getValue(Object obj) {
    Intrinsics.checkNotNullParameter(obj, "view");
    return ((View)obj).getY();
  }

  @Override
  public void setValue(Object obj, float f) {
    Intrinsics.checkNotNullParameter(obj, "view");
    ((View)obj).setY(f);
  }
}
