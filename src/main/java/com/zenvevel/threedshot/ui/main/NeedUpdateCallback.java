/*
 * Receives the result of AppUpdater.install for a forced update. On success it shows the update
 * dialog once the activity is resumed; on failure it records the cause through the activity's
 * presenter.
 */
package com.zenvevel.threedshot.ui.main;

final class NeedUpdateCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   final MainActivity activity;

   @Override
   public Object invoke(Object successArg, Object causeArg) {
      boolean success = (Boolean) successArg;
      String cause = (String) causeArg;
      // The cause must be non-null even on success, or this throws before branching.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cause, "cause");
      if (success) {
         MainActivity activity = this.activity;
         androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity).launchWhenResumed(new NeedUpdateContinuation(activity, null));
      } else {
         MainPresenter presenter = (MainPresenter) MainActivity.presenterOf(this.activity);
         presenter.handleFailure(cause);
      }

      return kotlin.Unit.INSTANCE;
   }

   NeedUpdateCallback(MainActivity activity) {
      super(2);
      this.activity = activity;
   }
}
