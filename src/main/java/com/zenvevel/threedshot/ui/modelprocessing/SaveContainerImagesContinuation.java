/*
 * Coroutine body that saves a compressed image container through the view model's session tracker
 * and stores the returned session id on the processing info the view model currently publishes.
 * invoke builds a new instance bound to the given completion and runs invokeSuspend at once, while
 * create only builds it. The container and view model are captured at construction and reused by
 * every copy. If no processing info has been published yet, the saved session id is dropped.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.functions.Function2;
import kotlin.Unit;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingViewModel$saveContainerImages$1", f = "ModelProcessingViewModel.kt", l = {}, m = "invokeSuspend")
final class SaveContainerImagesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final ModelProcessingViewModel viewModel;
    final CompressedImageContainer container;

    @Override
    public Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        SaveContainerImagesContinuation created = new SaveContainerImagesContinuation(viewModel, container, completion);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one, so the save never runs on a
        // failed resume.
        ResultKt.throwOnFailure(result);
        String sessionId = ModelProcessingViewModel.getSessionTracker(viewModel).saveImages(container);
        ModelProcessingInfo info = (ModelProcessingInfo) viewModel.observeProcessingInfo().getValue();
        // getValue is null until a processing info has been set, and in that case the session id
        // is not recorded anywhere.
        if (info != null) {
            info.setCapturingSessionId(sessionId);
        }
        return Unit.INSTANCE;
    }

    SaveContainerImagesContinuation(ModelProcessingViewModel viewModel, CompressedImageContainer container, Continuation<? super SaveContainerImagesContinuation> continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.container = container;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveContainerImagesContinuation(viewModel, container, (Continuation) continuation);
    }
}
