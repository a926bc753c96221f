/*
 * A coroutine body that runs mapViewParamsToCode once with the captured embed template, viewer
 * options, view params and presenter. invoke makes a fresh copy bound to the caller's continuation
 * and starts it. invokeSuspend picks its step from label: the first run starts the mapping, and a
 * resume after suspension only checks the result.
 */
package com.zenvevel.threedshot.ui.embed;

import com.zenvevel.common.entity.ViewerOptions;
import com.zenvevel.threedshot.domain.entity.ModelCodeData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched by EmbedCodePresenter.updateEmbedCode: builds the embed code from the
 * model's embed template, the viewer options and the view params (mapViewParamsToCode).
 */
final class ViewParamsToCodeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * label is 0 before the first run and 1 once the mapping has been started; any other value
     * means the body was resumed without being started.
     */
    int label;

    final String embed;

    final ViewerOptions options;

    final ModelCodeData params;

    final EmbedCodePresenter presenter;

    ViewParamsToCodeContinuation(String embed, ViewerOptions options, ModelCodeData params, EmbedCodePresenter presenter, Continuation<? super ViewParamsToCodeContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.embed = embed;
        this.options = options;
        this.params = params;
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call, so a resume after suspension lands in case 1
                // instead of running the mapping a second time.
                this.label = 1;
                if (ViewParamsToCodeContinuationKt.mapViewParamsToCode(this.presenter, this.embed, this.options, this.params, this) == suspended) {
                    // When the mapping suspends, the marker is handed up unchanged, and its
                    // outcome arrives later through a resume into case 1.
                    return suspended;
                }
                break;
            case 1:
                // On resume a failed result is rethrown here; a success ends the body with Unit,
                // and the mapping's own result is not kept.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create copies the captured values into a new instance, so each launch keeps its own
        // label.
        return (Continuation) new ViewParamsToCodeContinuation(this.embed, this.options, this.params, this.presenter, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ViewParamsToCodeContinuation) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
