/*
 * Coroutine continuation for a suspend execute function. It keeps the resumed result, the step
 * label, a flag and two saved references between suspension points. On resumption it re-enters
 * updateAccess with itself as the state.
 */
package com.zenvevel.edit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "EditModelService.kt",
        l = {35, 41},
        m = "execute",
        c = "com.zenvevel.core.cloud.model.edit.service.EditModelServiceImpl"
)
final class EditModelContinuation extends ContinuationImpl {
    Object result;
    int label;
    boolean flag;
    Object modelRef;
    final ModelAccessUpdater service;
    Object tokenRef;

    EditModelContinuation(ModelAccessUpdater service,
                          Continuation<? super EditModelContinuation> completion) {
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the label's sign bit before re-entering updateAccess, so the callee can tell this
        // call is a resumption carrying its own state.
        this.label |= Integer.MIN_VALUE;
        return service.updateAccess(null, this);
    }
}
