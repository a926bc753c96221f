package com.zenvevel.threedshot.ui.main;

/**
 * Forwards an update cancel to onUpdateCanceled on the activity receiver.
 */
final class UpdateCanceledHandler extends com.zenvevel.ub.k implements com.zenvevel.tb.a {
   @Override
   public Object invoke() {
      MainActivity.onUpdateCanceled((MainActivity) this.o_2);
      return com.zenvevel.hb.p.a;
   }

   UpdateCanceledHandler(Object receiver) {
      super(0, receiver, MainActivity.class, "onUpdateCanceled", "onUpdateCanceled()V", 0);
   }
}
