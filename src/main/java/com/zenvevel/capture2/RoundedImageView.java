package com.zenvevel.capture2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenvevel.hb.a;
import com.zenvevel.collections.l;

public final class RoundedImageView extends AppCompatImageView {
  private final Path path = new Path();
  private final com.zenvevel.hb.e bounds = a.b(new BoundsRectProvider(this));
  private final float cornerRadius;

  public RoundedImageView(Context context) {
    super(context, null);
    l.e(context, "context");
    // The radius is 10 raw pixels, not dp, so the corners look smaller on denser screens.
    cornerRadius = 10.0F;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    l.e(canvas, "canvas");
    Path path = this.path;
    RectF value = (RectF) bounds.getValue();
    float radius = this.cornerRadius;
    path.addRoundRect(value, radius, radius, Path.Direction.CW);
    // The clip must be set before super.onDraw. Otherwise the image is drawn with square corners.
    canvas.clipPath(this.path);
    super.onDraw(canvas);
  }
}
