/*
 * One-argument callback that takes a new colour string and sets it as the background on the
 * fragment's view model.
 */
package com.zenvevel.threedshot.ui.editmodel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class EditModelColorChangeFunction extends Lambda<Unit> implements Function1<Object, Unit> {

    final EditModelFragment fragment;

    EditModelColorChangeFunction(EditModelFragment editModelFragment) {
        super(1);
        this.fragment = editModelFragment;
    }

    @Override
    public Unit invoke(Object obj) {
        // A non-String argument fails the cast here, and a null one fails the next check, both
        // before the view model is touched.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "newColor");
        this.fragment.getViewModel().setBackground(str);
        return Unit.INSTANCE;
    }
}
