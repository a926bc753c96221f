/*
 * Bound function reference that calls the panel's static rotation-settings opener on the receiver
 * given at construction. The name and signature strings only describe the reference, while invoke
 * performs the call.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

import kotlin.Unit;
import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class OpenRotationModeScreenRef extends FunctionReferenceImpl implements Function0 {
   OpenRotationModeScreenRef(Object receiver) {
      super(0, receiver, ModelProcessingPanel.class, "openRotationModeScreen", "openRotationModeScreen()V", 0);
   }

   @Override
   public Object invoke() {
      ModelProcessingPanel.openRotationSettings((ModelProcessingPanel)this.receiver);
      return Unit.INSTANCE;
   }
}
