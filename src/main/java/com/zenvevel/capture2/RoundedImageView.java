/*
 * Draws an image view clipped to a rounded rectangle with a fixed corner radius of 10 pixels. The
 * clip bounds are computed lazily, once, from the view's size.
 */
package com.zenvevel.capture2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedImageView extends AppCompatImageView {
  private final Path path = new Path();
  private final kotlin.Lazy bounds = LazyKt.lazy(new BoundsRectProvider(this));
  private final float cornerRadius;

  public RoundedImageView(Context context) {
    super(context, null);
    Intrinsics.checkNotNullParameter(context, "context");
    cornerRadius = 10.0F;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    Path path = this.path;
    // The bounds are read on the first draw and kept after that, so they reflect the width and
    // height the view had at that first draw.
    RectF value = (RectF) bounds.getValue();
    float radius = this.cornerRadius;
    path.addRoundRect(value, radius, radius, Path.Direction.CW);
    canvas.clipPath(this.path);
    super.onDraw(canvas);
  }
}
