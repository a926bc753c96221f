package com.zenvevel.capturing;

import com.zenvevel.cleanup.ReflectiveReleaser;
import com.zenvevel.continuation.Continuation;
import com.zenvevel.coroutines.ContinuationLambda;
import com.zenvevel.coroutines.DebugMetadata;
import com.zenvevel.functions.Function2;
import com.zenvevel.lang.Unit;
import com.zenvevel.support.Coroutines;

import kotlinx.coroutines.e0;

/**
 * Coroutine started from BaseCapturingFragment.z0(); it releases the fragment's fields through the
 * releaser returned by getClassRef.
 */
@DebugMetadata(
    c = "com.zenvevel.threedshot.ui.capturing.base.BaseCapturingFragment$onDestroyView$1",
    f = "BaseCapturingFragment.kt",
    l = {},
    m = "invokeSuspend")
final class ReleaseSceneTask extends ContinuationLambda implements Function2 {
  final BaseCapturingFragment fragment;

  // Performs the same release as invokeSuspend with a success result, so either entry point frees
  // the fragment.
  public Object invoke(Object p1, Object continuation) {
    e0 scope = (e0) p1;
    Continuation continuation_ = (Continuation) continuation;
    new ReleaseSceneTask(fragment, continuation_);
    Unit unit = Unit.INSTANCE;
    Coroutines.throwOnFailure(unit);
    ReflectiveReleaser releaser = BaseCapturingFragment.getClassRef(fragment);
    if (releaser != null) {
      releaser.release(fragment);
    }
    return unit;
  }

  public final Object invokeSuspend(Object result) {
    Coroutines.throwOnFailure(result);
    ReflectiveReleaser releaser = BaseCapturingFragment.getClassRef(fragment);
    if (releaser != null) {
      releaser.release(fragment);
    }
    return Unit.INSTANCE;
  }

  ReleaseSceneTask(BaseCapturingFragment fragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  // Each call returns a fresh task bound to the same fragment.
  public final Continuation create(Object result, Continuation continuation) {
    Continuation continuation_1 = (Continuation) new ReleaseSceneTask(fragment, continuation);
    return continuation_1;
  }
}
