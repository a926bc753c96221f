/*
 * Callback that takes a cache id and hands the fragment's free-storage check a
 * ProcessingRequestAction that starts processing of that id.
 */
package com.zenvevel.threedshot.ui.capturing;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function1;

final class ProcessingIdHandler extends Lambda<Unit> implements Function1<String, Unit> {
    final CapturingFragment fragment;

    @Override
    public Unit invoke(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Processing is not started here: it is wrapped as an action and passed to
        // ensureFreeStorage together with the fragment.
        this.fragment.ensureFreeStorage(new ProcessingRequestAction(this.fragment, id));
        return Unit.INSTANCE;
    }

    ProcessingIdHandler(CapturingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
