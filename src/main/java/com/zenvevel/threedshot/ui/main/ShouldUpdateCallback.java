package com.zenvevel.threedshot.ui.main;

/**
 * Receives the install result for an optional update. Success starts ShouldUpdateContinuation;
 * failure reports the cause through the presenter as an update failure.
 */
final class ShouldUpdateCallback extends com.zenvevel.ub.m implements com.zenvevel.tb.p {
   final MainActivity activity;

   @Override
   public Object invoke(Object successArg, Object causeArg) {
      boolean success = (Boolean) successArg;
      String cause = (String) causeArg;
      com.zenvevel.ub.l.e(cause, "cause");
      if (success) {
         MainActivity activity = this.activity;
         androidx.core.app.i.g(activity).e(new ShouldUpdateContinuation(activity, null));
      } else {
         MainPresenter presenter = (MainPresenter) MainActivity.presenterOf(this.activity);
         presenter.handleFailure(cause);
      }

      return com.zenvevel.hb.p.a;
   }

   ShouldUpdateCallback(MainActivity activity) {
      super(2);
      this.activity = activity;
   }
}
