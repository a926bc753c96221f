/*
 * Listener for the recording indicator's fade-in. It starts the chronometer as the fade begins and
 * makes the indicator visible once the fade ends.
 */
package com.zenvevel.threedshot.uicomponents.review;

import android.view.animation.Animation;
import android.widget.Chronometer;

import com.zenvevel.extensions.ViewExtensionsKt;

public final class ChronometerStartListener implements Animation.AnimationListener {
          final Chronometer chronometer;
          final RecordingIndicator owner;

          @Override
          public void onAnimationEnd(Animation animation) {
                    ViewExtensionsKt.makeVisible(this.owner);
          }

          @Override
          public void onAnimationRepeat(Animation animation) {
          }

          @Override
          public void onAnimationStart(Animation animation) {
                    // Counting starts from the base that RecordingIndicator.setActive sets just
                    // before it starts this fade.
                    this.chronometer.start();
          }

          public ChronometerStartListener(Chronometer chronometer, RecordingIndicator owner) {
                    this.chronometer = chronometer;
                    this.owner = owner;
          }
}
