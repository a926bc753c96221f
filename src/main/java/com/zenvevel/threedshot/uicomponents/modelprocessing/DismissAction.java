/*
 * Zero-argument callback that forwards to the panel's dismissed callback and returns Unit. The
 * callback is fetched through the getter on each invocation rather than stored.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

import kotlin.Unit;
import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissAction extends Lambda implements Function0 {
   final ModelProcessingPanel panel;

   DismissAction(ModelProcessingPanel panel) {
      super(0);
      this.panel = panel;
   }

   @Override
   public Object invoke() {
      this.panel.getOnDismissed().invoke();
      return Unit.INSTANCE;
   }
}
