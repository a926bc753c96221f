/*
 * Coroutine body that opens a model by launching OpenModelSuspendFunction for modelLink in the
 * activity's lifecycle scope. It completes at once; the real work runs in the separately launched
 * coroutine, so whatever started this body does not wait for it.
 */
package com.zenvevel.threedshot.ui.main;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.zenvevel.threedshot.ui.main.MainActivity$openModel$1",
   f = "MainActivity.kt",
   l = {},
   m = "invokeSuspend"
)
final class OpenModelContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
   final MainActivity activity;
   final String modelLink;

   @Override
   public Object invoke(Object scope, Object completion) {
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
      // invoke builds a fresh instance with the given completion and runs its body directly,
      // returning Unit without suspending.
      OpenModelContinuation next = new OpenModelContinuation(this.activity, this.modelLink, continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      next.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // The inner coroutine belongs to the lifecycle scope, not to this body's job, so it is
      // cancelled when that scope ends. EmptyCoroutineContext keeps the scope's own dispatcher,
      // and DEFAULT start schedules it immediately.
      kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenModelSuspendFunction(this.activity, this.modelLink, null));
      return kotlin.Unit.INSTANCE;
   }

   OpenModelContinuation(MainActivity activity, String modelLink, kotlin.coroutines.Continuation<? super OpenModelContinuation> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.activity = activity;
      this.modelLink = modelLink;
   }

   // Each start gets its own instance carrying the same activity and link.
   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new OpenModelContinuation(this.activity, this.modelLink, (kotlin.coroutines.Continuation) completion);
   }
}
