/*
 * Runnable that invalidates its FitView; FitView posts it so the redraw runs on the view's thread.
 */
package com.zenvevel.preview;

import android.view.View;

public final class InvalidateTask implements Runnable {
    public final FitView view;

    @Override
    public final void run() {
        View view = this.view;
        view.invalidate();
    }

    public InvalidateTask(FitView view) {
        this.view = view;
    }
}
