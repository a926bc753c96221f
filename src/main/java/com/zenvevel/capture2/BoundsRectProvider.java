package com.zenvevel.capture2;

import android.graphics.RectF;

import com.zenvevel.functions.a;
import com.zenvevel.collections.m;

final class BoundsRectProvider extends m implements a {
  final RoundedImageView view;

  @Override
  public Object invoke() {
    // The size is read at call time. Before layout both are 0, which gives an empty rect.
    return new RectF(0.0F, 0.0F, (float) view.getWidth(), (float) view.getHeight());
  }

  BoundsRectProvider(RoundedImageView view) {
    super(0);
    this.view = view;
  }
}
