package com.zenvevel.threedshot.ui.main;

import kotlin.jvm.internal.FunctionReferenceImpl;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

/**
 * Bound reference to MainPresenter.scheduleUpdateCheck, which takes no other arguments; the receiver
 * must be a MainPresenter.
 */
final class HandleLoginReceivedFunction extends FunctionReferenceImpl implements Function0 {
   HandleLoginReceivedFunction(Object target) {
      super(0, target, MainPresenter.class, "handleLoginReceived", "handleLoginReceived()V", 0);
   }

   @Override
   public Object invoke() {
      MainPresenter.scheduleUpdateCheck((MainPresenter) this.receiver);
      return Unit.INSTANCE;
   }
}
