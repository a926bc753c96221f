package com.zenvevel.threedshot.ui.main;

/**
 * Bound under the name onUpdateFailed. It forwards the failure cause string to onUpdateError on
 * the activity receiver.
 */
final class UpdateFailedHandler extends com.zenvevel.ub.k implements com.zenvevel.tb.l {
   @Override
   public Object invoke(Object value) {
      String cause = (String) value;
      com.zenvevel.ub.l.e(cause, "p0");
      MainActivity.onUpdateError((MainActivity) this.o_2, cause);
      return com.zenvevel.hb.p.a;
   }

   UpdateFailedHandler(Object receiver) {
      super(1, receiver, MainActivity.class, "onUpdateFailed", "onUpdateFailed(Ljava/lang/String;)V", 0);
   }
}
