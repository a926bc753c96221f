/*
 * A no-argument callback bound to a ModelFragment. When invoked, it tells the fragment's view
 * model to dismiss the video processing dialog, then returns Unit.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class ModelFragmentNavigateAction extends Lambda<Unit> implements Function0<Unit> {
    final ModelFragment fragment;

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    ModelFragmentNavigateAction(ModelFragment modelFragment) {
        super(0);
        this.fragment = modelFragment;
    }

    public final void perform() {
        this.fragment.getViewModel().dismissVideoProcessingDialog();
    }
}
