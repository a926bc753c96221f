package com.zenvevel.threedshot.ui.main;

@com.zenvevel.nb.e(
   c = "com.zenvevel.threedshot.ui.main.MainActivity$onNeedUpdate$1$1",
   f = "MainActivity.kt",
   l = {},
   m = "invokeSuspend"
)
final class NeedUpdateContinuation extends com.zenvevel.nb.j implements com.zenvevel.tb.p {
   final MainActivity activity;

   @Override
   public Object invoke(Object scope, Object completion) {
      kotlinx.coroutines.e0 coroutineScope = (kotlinx.coroutines.e0) scope;
      com.zenvevel.lb.e continuation = (com.zenvevel.lb.e) completion;
      MainActivity activity = this.activity;
      new NeedUpdateContinuation(activity, continuation);
      com.zenvevel.hb.p unit = com.zenvevel.hb.p.a;
      com.zenvevel.u8.a.X(unit);
      // runOnUiThread runs the lambda at once when already on the main thread, and otherwise posts
      // it to that thread.
      activity.runOnUiThread(() -> {
         MainActivity.showUpdateDialog(activity);
      });
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.zenvevel.u8.a.X(result);
      MainActivity activity = this.activity;
      activity.runOnUiThread(() -> {
         MainActivity.showUpdateDialog(activity);
      });
      return com.zenvevel.hb.p.a;
   }

   NeedUpdateContinuation(MainActivity activity, com.zenvevel.lb.e<? super NeedUpdateContinuation> completion) {
      super(2, (com.zenvevel.lb.e) completion);
      this.activity = activity;
   }

   @Override
   public final com.zenvevel.lb.e<com.zenvevel.hb.p> create(Object value, com.zenvevel.lb.e<?> completion) {
      return (com.zenvevel.lb.e<com.zenvevel.hb.p>) (com.zenvevel.lb.e) new NeedUpdateContinuation(this.activity, (com.zenvevel.lb.e) completion);
   }
}
