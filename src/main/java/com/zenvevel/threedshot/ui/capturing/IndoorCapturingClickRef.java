/*
 * Bound no-argument function reference to CapturingViewModel.onIndoorCapturingClicked, so the UI
 * can pass that handler as a callback; invoke forwards the call and returns Unit.
 */
package com.zenvevel.threedshot.ui.capturing;

import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;
import com.zenvevel.functions.Function0;

final class IndoorCapturingClickRef extends FunctionReference implements Function0 {
    IndoorCapturingClickRef(Object receiver) {
        super(0, receiver, CapturingViewModel.class, "onIndoorCapturingClicked", "onIndoorCapturingClicked()V", 0);
    }

    @Override
    public Object invoke() {
        ((CapturingViewModel) this.receiver).onIndoorCapturingClicked();
        return Unit.INSTANCE;
    }
}
