/*
 * Continuation object for BaseFragment.initNavController. It holds the resume result and a label
 * that together carry the suspended call's state between runs.
 */
package com.zenvevel.ui.base;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zenvevel.threedshot.ui.base.fragment.BaseFragment", f = "BaseFragment.kt", l = 173, m = "findNavControllerAsync")
final class FindNavControllerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    final BaseFragment fragment;
    Object result;
    Object first;
    Object second;

    FindNavControllerContinuation(BaseFragment $receiver, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.fragment = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resuming before it is handed
        // back to initNavController.
        this.label |= Integer.MIN_VALUE;
        return BaseFragment.initNavController(fragment, this);
    }
}
