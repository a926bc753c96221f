/*
 * A no-argument callback bound to a ModelFragment. Invoking it asks the fragment's view model to
 * download the model files, then returns Unit.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class DownloadModelFilesAction extends Lambda<Unit> implements Function0<Unit> {
    final ModelFragment fragment;

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    DownloadModelFilesAction(ModelFragment modelFragment) {
        super(0);
        this.fragment = modelFragment;
    }

    public final void perform() {
        this.fragment.getViewModel().downloadModelFiles();
    }
}
