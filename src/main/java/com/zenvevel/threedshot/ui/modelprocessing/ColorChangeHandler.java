/*
 * Takes a new background color string and applies it to the fragment's model panel. When the
 * fragment currently has no panel, the color is dropped without an error.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.threedshot.uicomponents.modelprocessing.ModelProcessingPanel;

final class ColorChangeHandler extends Lambda<Unit> implements Function1<String, Unit> {
    final ModelProcessingFragment fragment;

    @Override
    public Unit invoke(String str) {
        doInvoke(str);
        return Unit.INSTANCE;
    }

    ColorChangeHandler(ModelProcessingFragment modelProcessingFragment) {
        super(1);
        this.fragment = modelProcessingFragment;
    }

    /**
     * A null color throws before the panel is looked up. The string reaches setBackgroundColor
     * unchanged, with no parsing or validation here.
     */
    public final void doInvoke(String str) {
        Intrinsics.checkNotNullParameter(str, "newColor");
        ModelProcessingPanel modelView = ModelProcessingFragment.getModelView(this.fragment);
        if (modelView != null) {
            modelView.setBackgroundColor(str);
        }
    }
}
