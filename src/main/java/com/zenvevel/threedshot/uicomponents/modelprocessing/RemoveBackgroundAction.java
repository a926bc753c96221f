/*
 * Switches the panel's processing info to remove-background mode, then fires the panel's reset
 * callback. The reset still runs when no processing info exists, leaving the mode untouched.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

import kotlin.Unit;
import com.zenvevel.functions.Function0;
import com.zenvevel.threedshot.ui.modelprocessing.BackgroundMode;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;
import kotlin.jvm.internal.Lambda;

final class RemoveBackgroundAction extends Lambda implements Function0 {
   final ModelProcessingPanel panel;

   RemoveBackgroundAction(ModelProcessingPanel panel) {
      super(0);
      this.panel = panel;
   }

   @Override
   public Object invoke() {
      ModelProcessingInfo info = ModelProcessingPanel.getProcessingInfo(this.panel);
      if (info != null) {
         info.setCurrentSegmentationMode(BackgroundMode.REMOVE_BACKGROUND);
      }

      this.panel.getOnReset().invoke();
      return Unit.INSTANCE;
   }
}
