/*
 * Callback that asks the fragment to set up its loader in the shown state by calling initLoader
 * with true.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ShowProgressAction extends Lambda<Unit> implements Function0<Unit> {
    final ModelProcessingFragment fragment;

    ShowProgressAction(ModelProcessingFragment modelProcessingFragment) {
        super(0);
        this.fragment = modelProcessingFragment;
    }

    @Override
    public Unit invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        // The fragment is passed explicitly because initLoader is a static helper on
        // ModelProcessingFragment.
        ModelProcessingFragment.initLoader(this.fragment, true);
    }
}
