/*
 * Holds the suspended state of MainActivity.findHomeFragment so that call can resume after it
 * suspends; the fields keep the resumed result and the values saved between steps.
 */
package com.zenvevel.threedshot.ui.main;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.zenvevel.threedshot.ui.main.MainActivity",
   f = "MainActivity.kt",
   l = {259},
   m = "findHomeFragment"
)
final class FindHomeFragmentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   int cachedLabel;
   Object firstArg;
   Object result;
   int resultFlags;
   Object secondArg;
   final MainActivity activity;

   FindHomeFragmentContinuation(MainActivity activity, kotlin.coroutines.Continuation<? super FindHomeFragmentContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this object as resuming, so findHomeFragment reuses it instead
      // of wrapping a new continuation.
      this.resultFlags |= Integer.MIN_VALUE;
      return MainActivity.findHomeFragment(this.activity, null, this);
   }
}
