/*
 * Android click listener that adapts a Kotlin zero-argument function; ModeRowView attaches one to
 * its arrow icon so that tapping it runs the row's shared action.
 */
package com.zenvevel.modeselector;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IconClickListener implements View.OnClickListener {
    public final Function0 action;

    public IconClickListener(Function0 function0) {
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 function0 = this.action;
        // A null stored action fails here with a Kotlin null-parameter exception.
        Intrinsics.checkNotNullParameter(function0, "$action");
        function0.invoke();
    }
}
