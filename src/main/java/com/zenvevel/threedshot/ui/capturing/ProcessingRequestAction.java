/*
 * Deferred action that starts processing of one cache id through the fragment's view model; the
 * fragment and the id are captured when the action is created.
 */
package com.zenvevel.threedshot.ui.capturing;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function0;

final class ProcessingRequestAction extends Lambda<Unit> implements Function0<Unit> {
    final CapturingFragment fragment;
    final String id;

    @Override
    public Unit invoke() {
        // The view model is looked up when the action runs, not when it is created.
        this.fragment.getViewModel().startProcessing(this.id);
        return Unit.INSTANCE;
    }

    ProcessingRequestAction(CapturingFragment fragment, String id) {
        super(0);
        this.fragment = fragment;
        this.id = id;
    }
}
