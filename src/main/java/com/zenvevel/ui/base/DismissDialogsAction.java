/*
 * Coroutine body that releases the fragment's current registration and then clears it, so the next
 * run finds nothing to release.
 */
package com.zenvevel.ui.base;

import com.zenvevel.cleanup.FieldClearer;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zenvevel.threedshot.ui.base.fragment.BaseFragment$dismissDialogsViaReflection$1", f = "BaseFragment.kt", l = {}, m = "invokeSuspend")
final class DismissDialogsAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    final BaseFragment outer;

    DismissDialogsAction(BaseFragment $receiver, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.outer = $receiver;
    }

    // Makes a new instance with the given continuation and runs its body at once. The scope
    // argument is not used, and the call always returns Unit.
    @Override
    public Object invoke(Object object, Object object2) {
        CoroutineScope e0Var = (CoroutineScope) object;
        kotlin.coroutines.Continuation continuationValue = (kotlin.coroutines.Continuation) object2;

        DismissDialogsAction action = new DismissDialogsAction(outer, continuationValue);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        // A failure passed in as the result is rethrown before any work is done.
        kotlin.ResultKt.throwOnFailure(output);
        FieldClearer registration = outer.getRegistration();
        if (registration != null) {
            registration.release();
        }
        // The registration is cleared even when it was already null, so repeated runs are
        // harmless.
        outer.setRegistration(null);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object object, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DismissDialogsAction(outer, completion);
    }
}
