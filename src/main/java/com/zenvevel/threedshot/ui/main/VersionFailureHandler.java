/*
 * Failure callback that requestVersion passes to the interactor. It casts its argument to
 * Throwable and forwards it to MainPresenter.handleVersionFailure on the bound presenter.
 */
package com.zenvevel.threedshot.ui.main;

final class VersionFailureHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
   @Override
   public Object invoke(Object value) {
      Throwable error = (Throwable) value;
      // A null error throws here, before any logging.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "p0");
      MainPresenter.handleVersionFailure((MainPresenter) this.receiver, error);
      return kotlin.Unit.INSTANCE;
   }

   VersionFailureHandler(Object receiver) {
      super(1, receiver, MainPresenter.class, "handleGetVersionFailure", "handleGetVersionFailure(Ljava/lang/Throwable;)V", 0);
   }
}
