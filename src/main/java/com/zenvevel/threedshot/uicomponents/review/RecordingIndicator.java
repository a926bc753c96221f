/*
 * Horizontal row with a blinking dot and an elapsed-time chronometer that marks active recording.
 * setActive cancels both fades, then starts a 350 ms fade in or out. The fade listeners start or
 * stop the chronometer when the fade starts and show or hide the row when it ends. The dot blinks
 * whenever the row is active.
 */
package com.zenvevel.threedshot.uicomponents.review;

import android.content.Context;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.util.AppUtils;

final class RecordingIndicator extends LinearLayout {
          private final AlphaAnimation fadeIn;
          private final AlphaAnimation fadeOut;
          private final BlinkingDot dot;
          private final Chronometer timer;

          public final void setActive(boolean active) {
                    // Both fades are cancelled before either starts, so a quick toggle never has
                    // two fades running on the row together.
                    this.fadeOut.cancel();
                    this.fadeIn.cancel();
                    if (active) {
                              // Resetting the base to the current time makes each activation count
                              // from zero. The chronometer itself is started by the fade-in's
                              // start callback.
                              this.timer.setBase(SystemClock.elapsedRealtime());
                              this.startAnimation(this.fadeIn);
                    } else {
                              this.startAnimation(this.fadeOut);
                    }

                    this.dot.setBlinking(active);
          }

          @Override
          protected void onDetachedFromWindow() {
                    super.onDetachedFromWindow();
                    this.fadeOut.cancel();
                    this.fadeIn.cancel();
          }

          public RecordingIndicator(Context context) {
                    super(context);
                    this.fadeIn = new AlphaAnimation(0.0F, 1.0F);
                    this.fadeOut = new AlphaAnimation(1.0F, 0.0F);
                    this.dot = new BlinkingDot(context);
                    this.timer = new Chronometer(context);
                    // Orientation 0 is LinearLayout.HORIZONTAL, which places the dot and the timer
                    // side by side.
                    this.setOrientation(0);
                    this.setGravity(Gravity.CENTER_VERTICAL);
                    this.fadeIn.setInterpolator(new DecelerateInterpolator());
                    this.fadeIn.setDuration(350L);
                    this.fadeIn.setAnimationListener(new ChronometerStartListener(this.timer, this));
                    this.fadeOut.setInterpolator(new DecelerateInterpolator());
                    this.fadeOut.setDuration(350L);
                    this.fadeOut.setAnimationListener(new ChronometerStopListener(this.timer, this));
                    // The dot is an 8 dp square, moved down 1 dp by its top margin to line up with
                    // the timer text.
                    int size = ViewExtensionsKt.dpToPx(8, context);
                    LayoutParams dotParams = new LayoutParams(size, size);
                    dotParams.topMargin = ViewExtensionsKt.dpToPx(1, context);
                    this.dot.setLayoutParams(dotParams);
                    this.addView(this.dot);
                    AppUtils.applyTextStyle(this.timer, R.style.Text_Micro);
                    // -2 is WRAP_CONTENT, so the timer takes only the width its text needs, 8 dp
                    // to the right of the dot.
                    LayoutParams timerParams = new LayoutParams(-2, -2);
                    timerParams.setMarginStart(ViewExtensionsKt.dpToPx(8, context));
                    this.timer.setLayoutParams(timerParams);
                    this.addView(this.timer);
          }
}
