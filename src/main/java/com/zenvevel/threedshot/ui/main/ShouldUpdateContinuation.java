/*
 * Coroutine body that ShouldUpdateCallback launches with launchWhenResumed; it calls
 * MainActivity.showErrorDialog. Whether it starts through invoke or through create followed by
 * invokeSuspend, it posts the dialog once and completes without suspending. The post through
 * runOnUiThread keeps the dialog on the main thread, whichever thread runs the body.
 */
package com.zenvevel.threedshot.ui.main;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.zenvevel.threedshot.ui.main.MainActivity$onShouldUpdate$1$1",
   f = "MainActivity.kt",
   l = {},
   m = "invokeSuspend"
)
final class ShouldUpdateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
   final MainActivity activity;

   @Override
   public Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
      MainActivity activity = this.activity;
      new ShouldUpdateContinuation(activity, continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      kotlin.ResultKt.throwOnFailure(unit);
      // runOnUiThread runs the action at once when already on the main thread and otherwise posts
      // it there.
      activity.runOnUiThread(() -> {
         MainActivity.showErrorDialog(activity);
      });
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, in which case no dialog is shown.
      kotlin.ResultKt.throwOnFailure(result);
      MainActivity activity = this.activity;
      activity.runOnUiThread(() -> {
         MainActivity.showErrorDialog(activity);
      });
      return kotlin.Unit.INSTANCE;
   }

   ShouldUpdateContinuation(MainActivity activity, kotlin.coroutines.Continuation<? super ShouldUpdateContinuation> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.activity = activity;
   }

   // Makes a new instance bound to the same activity for each start, so separate launches share no
   // state.
   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ShouldUpdateContinuation(this.activity, (kotlin.coroutines.Continuation) completion);
   }
}
