/*
 * Holds a view and, when run, tints its background with the black colour resource through
 * AppUtils.tintBackground; the view must not be null.
 */
package com.zenvevel.stepper;

import android.view.View;

import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ViewColorRunnable implements Runnable {
    public final View view;

    @Override
    public final void run() {
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "$view");
        AppUtils.tintBackground(view, R.color.black);
    }

    public ViewColorRunnable(View view) {
        this.view = view;
    }
}
