/*
 * A coroutine body that swaps a fresh HomeFragment into the main activity's fragment container.
 * create and invoke each build a new instance bound to the same MainActivity. invokeSuspend has no
 * suspension point, so the body finishes on its first resume.
 */
package com.zenvevel.threedshot.ui.main;

import androidx.fragment.app.FragmentTransaction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.zenvevel.functions.Function2;
import kotlin.Unit;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.ui.home.HomeFragment;

@DebugMetadata(
   c = "com.zenvevel.threedshot.ui.main.MainActivity$openModelList$1",
   f = "MainActivity.kt",
   l = {},
   m = "invokeSuspend"
)
final class OpenModelListContinuation extends SuspendLambda implements Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
   final MainActivity activity;

   OpenModelListContinuation(MainActivity activity, Continuation<? super OpenModelListContinuation> completion) {
      super(2, (Continuation) completion);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // create ignores its value argument, because the block takes no input beyond the captured
      // activity.
      return (Continuation<Unit>) (Continuation) new OpenModelListContinuation(this.activity, (Continuation) completion);
   }

   @Override
   public Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
      // Runs the body at once on a fresh copy and returns Unit, since invokeSuspend never
      // suspends.
      OpenModelListContinuation continuation = new OpenModelListContinuation(this.activity, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows when the coroutine was resumed with a failure, before the fragment manager is
      // touched.
      kotlin.ResultKt.throwOnFailure(result);
      FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.fragment, new HomeFragment(), HomeFragment.class.getSimpleName());
      // The tag and the back-stack entry both use HomeFragment's simple class name, so Back
      // restores whatever the container held before.
      transaction.addToBackStack(HomeFragment.class.getSimpleName());
      transaction.commit();
      return Unit.INSTANCE;
   }
}
