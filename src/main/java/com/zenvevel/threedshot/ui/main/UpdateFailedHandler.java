/*
 * One-argument function reference bound to a MainActivity. invoke casts its argument to String,
 * rejects null and forwards it to MainActivity.onUpdateError.
 */
package com.zenvevel.threedshot.ui.main;

final class UpdateFailedHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
   @Override
   public Object invoke(Object value) {
      String cause = (String) value;
      // A null cause throws before the activity is called.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cause, "p0");
      MainActivity.onUpdateError((MainActivity) this.receiver, cause);
      return kotlin.Unit.INSTANCE;
   }

   UpdateFailedHandler(Object receiver) {
      super(1, receiver, MainActivity.class, "onUpdateFailed", "onUpdateFailed(Ljava/lang/String;)V", 0);
   }
}
