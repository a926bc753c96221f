/*
 * Click listener that flips the capture button's state by applying the opposite of isCapturing to
 * the panel. It passes false as the second flag, while ReviewToggleHandler passes true.
 */
package com.zenvevel.threedshot.uicomponents.review;

import android.view.View;

import com.zenvevel.capture4.CaptureButton;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
   public final CaptureButton control;
   public final ReviewPanelView owner;

   public ToggleClickListener(CaptureButton control, ReviewPanelView owner) {
      this.control = control;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      CaptureButton button = this.control;
      ReviewPanelView panel = this.owner;
      Intrinsics.checkNotNullParameter(button, "$this_with");
      Intrinsics.checkNotNullParameter(panel, "this$0");
      panel.applyState(button.isCapturing() ^ true, false);
   }
}
