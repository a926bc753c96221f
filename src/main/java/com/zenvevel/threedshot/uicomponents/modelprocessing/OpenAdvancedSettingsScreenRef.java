/*
 * Bound function reference that calls the panel's static advanced-settings opener with the
 * receiver passed at construction. The name and signature strings only describe the reference; the
 * call itself happens in invoke.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

import kotlin.Unit;
import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class OpenAdvancedSettingsScreenRef extends FunctionReferenceImpl implements Function0 {
   OpenAdvancedSettingsScreenRef(Object receiver) {
      super(0, receiver, ModelProcessingPanel.class, "openAdvancedSettingsScreen", "openAdvancedSettingsScreen()V", 0);
   }

   @Override
   public Object invoke() {
      ModelProcessingPanel.openAdvancedSettings((ModelProcessingPanel)this.receiver);
      return Unit.INSTANCE;
   }
}
