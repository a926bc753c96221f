package com.zenvevel.threedshot.ui.main;

/**
 * Function object that forwards a version request failure to handleVersionFailure on the presenter
 * held as receiver.
 */
final class VersionFailureHandler extends com.zenvevel.ub.k implements com.zenvevel.tb.l {
   @Override
   public Object invoke(Object value) {
      Throwable error = (Throwable) value;
      com.zenvevel.ub.l.e(error, "p0");
      MainPresenter.handleVersionFailure((MainPresenter) this.o_2, error);
      return com.zenvevel.hb.p.a;
   }

   VersionFailureHandler(Object receiver) {
      super(1, receiver, MainPresenter.class, "handleGetVersionFailure", "handleGetVersionFailure(Ljava/lang/Throwable;)V", 0);
   }
}
