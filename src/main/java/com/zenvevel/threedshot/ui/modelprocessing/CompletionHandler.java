/*
 * Runs with no arguments when processing finishes: it records the result "completed" on the
 * fragment and then navigates up one destination.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.extensions.FragmentExtensionsKt;
import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CompletionHandler extends Lambda<Unit> implements Function0<Unit> {
    final ModelProcessingFragment fragment;

    CompletionHandler(ModelProcessingFragment modelProcessingFragment) {
        super(0);
        this.fragment = modelProcessingFragment;
    }

    @Override
    public Unit invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        // The result is set before navigateUp, while the fragment is still the current
        // destination.
        FragmentExtensionsKt.setResult(this.fragment, "completed");
        this.fragment.getNavController().navigateUp();
    }
}
