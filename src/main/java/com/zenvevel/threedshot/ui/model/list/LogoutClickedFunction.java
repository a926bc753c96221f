/*
 * Adapts a no-argument callback to onLogoutClicked on the bound ModelListViewModel, which calls
 * notifyTokenInvalid. It returns Unit.
 */
package com.zenvevel.threedshot.ui.model.list;

import kotlin.jvm.internal.FunctionReferenceImpl;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class LogoutClickedFunction extends FunctionReferenceImpl implements Function0 {
   LogoutClickedFunction(Object target) {
      super(0, target, ModelListViewModel.class, "onLogoutClicked", "onLogoutClicked()V", 0);
   }

   @Override
   public Object invoke() {
      ((ModelListViewModel) this.receiver).onLogoutClicked();
      return Unit.INSTANCE;
   }
}
