/*
 * Draws a gray circle outline with a zoom label centered inside it. setZoomFactor turns a factor
 * into label text and asks for a redraw. onDraw centers the circle on the measured size and
 * centers the text vertically using the font's ascent and descent.
 */
package com.zenvevel.capture2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import kotlin.text.StringsKt;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.threedshot.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ZoomLevelView extends View {
  private final Paint textPaint = new Paint(1);
  private final Paint strokePaint = new Paint(1);
  private final float radius;
  private String text;

  public ZoomLevelView(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    radius = ViewExtensionsKt.dpIntToPixels(15, context);
    text = "1x";
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setColor(ViewExtensionsKt.getColorCompat(context, R.color.gray60));
    strokePaint.setStrokeWidth(ViewExtensionsKt.dpIntToPixels(1, context));
    textPaint.setColor(ViewExtensionsKt.getColorCompat(context, R.color.gray60));
    textPaint.setTextAlign(Paint.Align.CENTER);
    // The text size is the circle radius minus 4 dp, so the label fits inside the 15 dp circle.
    textPaint.setTextSize(radius - ViewExtensionsKt.dpIntToPixels(4, context));
  }

  public final void setZoomFactor(float zoomFactor) {
    // Only factors up to 0.9 are flagged small. The formatted text and this flag go to
    // nullIfFalse, and a null result falls back to "1x".
    boolean small = zoomFactor <= 0.9F;
    // Formatting follows the default locale, so a comma can appear as the decimal separator. It is
    // replaced with a dot, so "0,5" becomes "0.5" and then "0.5x".
    String formatted = String.format("%.1f", Arrays.copyOf(new Object[]{zoomFactor}, 1));
    Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
    String zoomText = ViewExtensionsKt.nullIfFalse(small, Intrinsics.stringPlus(StringsKt.replace(formatted, ",", ".", false), "x"));
    text = zoomText == null ? "1x" : zoomText;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    super.onDraw(canvas);
    canvas.drawCircle(getMeasuredWidth() / 2.0F, getMeasuredHeight() / 2.0F, radius, strokePaint);
    String text = this.text;
    float centerX = getWidth() / 2.0F;
    float centerY = getHeight() / 2;
    float descent = textPaint.descent();
    // Subtracting half of ascent plus descent moves the baseline so that the middle of the glyphs
    // sits on centerY.
    canvas.drawText(text, centerX, centerY - (textPaint.ascent() + descent) / 2, textPaint);
  }
}
