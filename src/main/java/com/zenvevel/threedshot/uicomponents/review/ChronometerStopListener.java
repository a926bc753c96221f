/*
 * Listener for the recording indicator's fade-out. It stops the chronometer as the fade begins and
 * makes the indicator invisible once the fade ends.
 */
package com.zenvevel.threedshot.uicomponents.review;

import android.view.animation.Animation;
import android.widget.Chronometer;

import com.zenvevel.extensions.ViewExtensionsKt;

public final class ChronometerStopListener implements Animation.AnimationListener {
          final Chronometer chronometer;
          final RecordingIndicator owner;

          @Override
          public void onAnimationEnd(Animation animation) {
                    // This runs only after the 350 ms fade-out has finished, so the indicator is
                    // hidden after the fade rather than at its start.
                    ViewExtensionsKt.makeInvisible(this.owner);
          }

          @Override
          public void onAnimationRepeat(Animation animation) {
          }

          @Override
          public void onAnimationStart(Animation animation) {
                    this.chronometer.stop();
          }

          public ChronometerStopListener(Chronometer chronometer, RecordingIndicator owner) {
                    this.chronometer = chronometer;
                    this.owner = owner;
          }
}
