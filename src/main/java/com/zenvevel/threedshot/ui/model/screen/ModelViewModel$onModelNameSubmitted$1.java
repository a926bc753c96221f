/*
 * A coroutine body with no suspension point. On its first run it rethrows a failed result, posts
 * false to the view model's loading live data and loads the captured model again. create and
 * invoke give each launch a fresh instance.
 */
package com.zenvevel.threedshot.ui.model.screen;

import com.zenvevel.common.entity.Model;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched by ModelNameSubmitAction once the token refresh has succeeded: ends the loading state
 * that refreshAndCreateVideo raised and loads the model again, now with the refreshed session.
 */
final class ModelViewModel$onModelNameSubmitted$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    final ModelViewModel viewModel;

    final Model model;

    ModelViewModel$onModelNameSubmitted$1(ModelViewModel viewModel, Model model, Continuation<? super ModelViewModel$onModelNameSubmitted$1> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // postValue may be called off the main thread, but the value is delivered on the main
        // thread later, so the reload below can start before observers see that loading has ended.
        ModelViewModel.getIsLoadingLiveData(this.viewModel).postValue(Boolean.FALSE);
        this.viewModel.loadModel(this.model);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ModelViewModel$onModelNameSubmitted$1(this.viewModel, this.model, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The body is started with Unit as its result, so throwOnFailure passes on this first and
        // only run.
        return ((ModelViewModel$onModelNameSubmitted$1) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
