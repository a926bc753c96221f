/*
 * A coroutine body that starts a further coroutine running OpenUserSuspendFunction for one user
 * id. Each instance captures a MainActivity and the id. create and invoke copy both into a new
 * instance, and invokeSuspend does its work without suspending.
 */
package com.zenvevel.threedshot.ui.main;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.zenvevel.functions.Function2;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;

@DebugMetadata(
   c = "com.zenvevel.threedshot.ui.main.MainActivity$openUser$1",
   f = "MainActivity.kt",
   l = {},
   m = "invokeSuspend"
)
final class OpenUserContinuation extends SuspendLambda implements Function2 {
   final MainActivity activity;
   final String userId;

   OpenUserContinuation(MainActivity activity, String userId, Continuation<? super OpenUserContinuation> completion) {
      super(2, (Continuation) completion);
      this.activity = activity;
      this.userId = userId;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // create ignores value and carries the activity and the id over unchanged.
      return (Continuation<Unit>) (Continuation) new OpenUserContinuation(this.activity, this.userId, (Continuation) completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      OpenUserContinuation continuation = new OpenUserContinuation(this.activity, this.userId, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // The inner launch runs in the activity's lifecycle scope, so it is cancelled when that
      // lifecycle is destroyed. This block returns without waiting for it.
      BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenUserSuspendFunction(this.activity, this.userId, null));
      return Unit.INSTANCE;
   }
}
