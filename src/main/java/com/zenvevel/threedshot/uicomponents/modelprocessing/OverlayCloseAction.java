/*
 * Reports the overlay closing to the panel's callback first, then hides the crop views on the
 * panel's model preview. The callback therefore runs while the crop views are still shown.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

import kotlin.Unit;
import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OverlayCloseAction extends Lambda implements Function0 {
   final ModelProcessingPanel panel;

   OverlayCloseAction(ModelProcessingPanel panel) {
      super(0);
      this.panel = panel;
   }

   @Override
   public Object invoke() {
      this.panel.getOnOverlayClosed().invoke();
      ModelProcessingPanel.getModelPreview(this.panel).hideCropViews();
      return Unit.INSTANCE;
   }
}
