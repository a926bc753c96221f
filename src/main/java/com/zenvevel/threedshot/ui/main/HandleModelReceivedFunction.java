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
 * Bound reference to MainPresenter.scheduleLinkOpen.
 */
final class HandleModelReceivedFunction extends FunctionReferenceImpl implements Function1 {
   HandleModelReceivedFunction(Object target) {
      super(1, target, MainPresenter.class, "handleModelReceived", "handleModelReceived(Ljava/lang/String;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      String modelId = (String) value;
      // A null model id throws here instead of reaching scheduleLinkOpen.
      Intrinsics.checkNotNullParameter(modelId, "p0");
      MainPresenter.scheduleLinkOpen((MainPresenter) this.receiver, modelId);
      return Unit.INSTANCE;
   }
}
