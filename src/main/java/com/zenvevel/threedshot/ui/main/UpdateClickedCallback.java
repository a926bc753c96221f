/*
 * Adapts a no-argument callback to the static MainActivity.onUpdateClicked. It passes the bound
 * receiver, which must be a MainActivity, and returns Unit.
 */
package com.zenvevel.threedshot.ui.main;

import kotlin.jvm.internal.FunctionReferenceImpl;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class UpdateClickedCallback extends FunctionReferenceImpl implements Function0 {
   UpdateClickedCallback(Object target) {
      super(0, target, MainActivity.class, "onUpdateClicked", "onUpdateClicked()V", 0);
   }

   @Override
   public Object invoke() {
      MainActivity.onUpdateClicked((MainActivity) this.receiver);
      return Unit.INSTANCE;
   }
}
