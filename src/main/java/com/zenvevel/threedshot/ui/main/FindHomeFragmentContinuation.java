package com.zenvevel.threedshot.ui.main;

@com.zenvevel.nb.e(
   c = "com.zenvevel.threedshot.ui.main.MainActivity",
   f = "MainActivity.kt",
   l = {259},
   m = "findHomeFragment"
)
final class FindHomeFragmentContinuation extends com.zenvevel.nb.c {
   int cachedLabel;
   Object firstArg;
   Object result;
   int resultFlags;
   Object secondArg;
   final MainActivity activity;

   FindHomeFragmentContinuation(MainActivity activity, com.zenvevel.lb.e<? super FindHomeFragmentContinuation> completion) {
      super((com.zenvevel.lb.e) completion);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= Integer.MIN_VALUE;
      return MainActivity.findHomeFragment(this.activity, null, this);
   }
}
