/*
 * Zero-argument callback that forwards to the panel's cancel callback and returns Unit. The
 * callback is fetched through the getter on every call rather than captured once.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

import kotlin.Unit;
import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelAction extends Lambda implements Function0 {
   final ModelProcessingPanel panel;

   CancelAction(ModelProcessingPanel panel) {
      super(0);
      this.panel = panel;
   }

   @Override
   public Object invoke() {
      this.panel.getOnCancel().invoke();
      return Unit.INSTANCE;
   }
}
