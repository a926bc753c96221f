package com.zenvevel.threedshot.ui.main;

@com.zenvevel.nb.e(
   c = "com.zenvevel.threedshot.ui.main.MainActivity$openModel$1",
   f = "MainActivity.kt",
   l = {},
   m = "invokeSuspend"
)
final class OpenModelContinuation extends com.zenvevel.nb.j implements com.zenvevel.tb.p {
   final MainActivity activity;
   final String modelLink;

   @Override
   public Object invoke(Object scope, Object completion) {
      kotlinx.coroutines.e0 coroutineScope = (kotlinx.coroutines.e0) scope;
      com.zenvevel.lb.e continuation = (com.zenvevel.lb.e) completion;
      // Builds a fresh instance bound to the given completion and runs its body directly, so every
      // call works on its own instance.
      OpenModelContinuation next = new OpenModelContinuation(this.activity, this.modelLink, continuation);
      com.zenvevel.hb.p unit = com.zenvevel.hb.p.a;
      next.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.zenvevel.u8.a.X(result);
      kotlinx.coroutines.h.f(androidx.core.app.i.g(this.activity), null, null, new OpenModelSuspendFunction(this.activity, this.modelLink, null), 3, null);
      return com.zenvevel.hb.p.a;
   }

   OpenModelContinuation(MainActivity activity, String modelLink, com.zenvevel.lb.e<? super OpenModelContinuation> completion) {
      super(2, (com.zenvevel.lb.e) completion);
      this.activity = activity;
      this.modelLink = modelLink;
   }

   @Override
   public final com.zenvevel.lb.e<com.zenvevel.hb.p> create(Object value, com.zenvevel.lb.e<?> completion) {
      // Each start gets a new instance that carries the same activity and model link.
      return (com.zenvevel.lb.e<com.zenvevel.hb.p>) (com.zenvevel.lb.e) new OpenModelContinuation(this.activity, this.modelLink, (com.zenvevel.lb.e) completion);
   }
}
