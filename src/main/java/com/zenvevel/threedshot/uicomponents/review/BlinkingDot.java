/*
 * Small view that draws a filled red circle and can pulse its opacity. setBlinking starts or
 * cancels one reused alpha animation, and detaching from the window also cancels it.
 */
package com.zenvevel.threedshot.uicomponents.review;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.threedshot.R;

final class BlinkingDot extends View {
          /**
           * Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the circle's edge.
           */
          private final Paint paint = new Paint(1);
          private final AlphaAnimation blinkAnimation = new AlphaAnimation(0.0F, 1.0F);

          public BlinkingDot(Context context) {
                    super(context);
                    Intrinsics.checkNotNullParameter(context, "context");
                    this.paint.setColor(ViewExtensionsKt.getColorCompat(context, R.color.red));
                    this.paint.setStyle(Paint.Style.FILL);
                    // Each fade takes 350 ms. REVERSE with INFINITE then plays transparent to
                    // opaque and back again, a 700 ms cycle that repeats until the animation is
                    // cancelled.
                    this.blinkAnimation.setDuration(350L);
                    this.blinkAnimation.setRepeatMode(Animation.REVERSE);
                    this.blinkAnimation.setRepeatCount(Animation.INFINITE);
          }

          public final void setBlinking(boolean blinking) {
                    if (blinking) {
                              this.startAnimation(this.blinkAnimation);
                    } else {
                              this.blinkAnimation.cancel();
                    }
          }

          @Override
          protected void onDetachedFromWindow() {
                    super.onDetachedFromWindow();
                    // Stops the endless animation once the view leaves the window.
                    this.blinkAnimation.cancel();
          }

          @Override
          protected void onDraw(Canvas canvas) {
                    Intrinsics.checkNotNullParameter(canvas, "canvas");
                    // The radius is half the height. An 8 by 8 px view gets a circle of radius 4
                    // that fills it. A view wider than it is tall leaves space at the sides, and
                    // one taller than it is wide clips the circle.
                    canvas.drawCircle((float) this.getWidth() / 2.0F, (float) this.getHeight() / 2.0F, (float) this.getHeight() / 2.0F, this.paint);
                    super.onDraw(canvas);
          }
}
