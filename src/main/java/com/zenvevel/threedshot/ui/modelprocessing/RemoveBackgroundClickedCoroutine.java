/*
 * Coroutine body that runs segmentation on the view model's image container segmentation object.
 * Each launch goes through create and then invokeSuspend. The body has no state besides the view
 * model.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
  f = "ModelProcessingViewModel.kt",
  l = {},
  m = "invokeSuspend",
  c = "com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingViewModel$onRemoveBackgroundClicked$5"
)
final class RemoveBackgroundClickedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  final ModelProcessingViewModel viewModel;

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows the failure if the coroutine was resumed with one, so segmentation does not start.
    ResultKt.throwOnFailure(result);
    ModelProcessingViewModel.getImageContainerSegmentation(this.viewModel).runSegmentation();
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    // Creates a fresh instance bound to the same view model, attached to the given completion
    // continuation.
    return (Continuation<Unit>) (Continuation) new RemoveBackgroundClickedCoroutine(this.viewModel, (Continuation) completion);
  }

  @Override
  public Object invoke(Object scope, Object completion) {
    // Each call creates a new instance and runs its body at once, with Unit as the initial result.
    return ((RemoveBackgroundClickedCoroutine) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  RemoveBackgroundClickedCoroutine(ModelProcessingViewModel viewModel, Continuation<? super RemoveBackgroundClickedCoroutine> completion) {
    // Arity 2 matches the scope and continuation arguments taken by invoke.
    super(2, (Continuation) completion);
    this.viewModel = viewModel;
  }
}
