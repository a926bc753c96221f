/*
 * Wraps the static call so that it fits a one-argument callback. invoke casts the argument to
 * String, passes it with the bound receiver, which must be a MainPresenter, and returns Unit.
 */
package com.zenvevel.threedshot.ui.main;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

/**
 * Bound reference to MainPresenter.scheduleAliasOpen.
 */
final class HandleUserReceivedFunction extends FunctionReferenceImpl implements Function1 {
   HandleUserReceivedFunction(Object target) {
      super(1, target, MainPresenter.class, "handleUserReceived", "handleUserReceived(Ljava/lang/String;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      String userId = (String) value;
      // A null user id throws here instead of reaching scheduleAliasOpen.
      Intrinsics.checkNotNullParameter(userId, "p0");
      MainPresenter.scheduleAliasOpen((MainPresenter) this.receiver, userId);
      return Unit.INSTANCE;
   }
}
