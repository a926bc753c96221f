/*
 * Each call builds a new rectangle that runs from the origin to the view's current width and
 * height, for use as a lazily computed bounds supplier.
 */
package com.zenvevel.capture2;

import android.graphics.RectF;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BoundsRectProvider extends Lambda implements Function0 {
  final RoundedImageView view;

  @Override
  public Object invoke() {
    return new RectF(0.0F, 0.0F, (float) view.getWidth(), (float) view.getHeight());
  }

  BoundsRectProvider(RoundedImageView view) {
    super(0);
    this.view = view;
  }
}
