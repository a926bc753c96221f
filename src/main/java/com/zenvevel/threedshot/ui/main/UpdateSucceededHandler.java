package com.zenvevel.threedshot.ui.main;

/**
 * Bound under the name onUpdateSucceeded, but it calls onUpdateNotNeeded on the activity receiver.
 */
final class UpdateSucceededHandler extends com.zenvevel.ub.k implements com.zenvevel.tb.a {
   @Override
   public Object invoke() {
      MainActivity.onUpdateNotNeeded((MainActivity) this.o_2);
      return com.zenvevel.hb.p.a;
   }

   UpdateSucceededHandler(Object receiver) {
      super(0, receiver, MainActivity.class, "onUpdateSucceeded", "onUpdateSucceeded()V", 0);
   }
}
