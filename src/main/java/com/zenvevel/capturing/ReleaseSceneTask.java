/*
 * Coroutine body launched from onDestroyView that hands the fragment to its ReflectiveReleaser.
 * invokeSuspend rethrows a failed earlier result, then calls release on the fragment when the
 * releaser is non-null. create makes a fresh task bound to the same fragment for each start.
 */
package com.zenvevel.capturing;

import com.zenvevel.cleanup.ReflectiveReleaser;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
    c = "com.zenvevel.threedshot.ui.capturing.base.BaseCapturingFragment$onDestroyView$1",
    f = "BaseCapturingFragment.kt",
    l = {},
    m = "invokeSuspend")
final class ReleaseSceneTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  // The fragment whose release this task performs; the task holds it until the coroutine finishes.
  final BaseCapturingFragment fragment;

  // Performs the same release steps as invokeSuspend directly in the calling thread.
  public Object invoke(CoroutineScope p1, Continuation<? super Unit> continuation) {
    CoroutineScope scope = (CoroutineScope) p1;
    Continuation continuation_ = (Continuation) continuation;
    new ReleaseSceneTask(fragment, continuation_);
    Unit unit = Unit.INSTANCE;
    ResultKt.throwOnFailure(unit);
    ReflectiveReleaser releaser = BaseCapturingFragment.getClassRef(fragment);
    if (releaser != null) {
      releaser.release(fragment);
    }
    return unit;
  }

  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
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

  // Each start of the coroutine gets its own task with the new continuation but the same fragment.
  public final Continuation create(Object result, Continuation continuation) {
    Continuation continuation_1 = (Continuation) new ReleaseSceneTask(fragment, continuation);
    return continuation_1;
  }
}
