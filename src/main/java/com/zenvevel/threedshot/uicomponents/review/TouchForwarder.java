/*
 * Touch listener that passes every event on its view to ReviewControlsView.handleButtonTouch on
 * the owner. It always returns true, which marks each event consumed, so the view's own touch
 * handling, including click detection, never runs.
 */
package com.zenvevel.threedshot.uicomponents.review;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwarder implements View.OnTouchListener {
          public final ReviewControlsView owner;

          public TouchForwarder(ReviewControlsView owner) {
                    this.owner = owner;
          }

          @Override
          public final boolean onTouch(View view, MotionEvent event) {
                    ReviewControlsView.handleButtonTouch(this.owner, view, event);
                    return true;
          }
}
