/*
 * Dialog fragment base that pins its window to the top of the screen and applies the vertical
 * offset that subclasses pass to setYOffset. The offset is read in onStart, so it must be set
 * before the fragment starts to take effect on that start.
 */
package com.zenvevel.bottomsheet;

import android.view.Gravity;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import com.zenvevel.base.ViewProvider;

public abstract class GravitySheetFragment<VB extends ViewProvider> extends BaseDialogFragment<VB> {
    /**
     * Null until setYOffset is called; written into the window's layout y, which is in pixels.
     */
    private Integer yOffset;

    @Override
    public void onStart() {
        super.onStart();
        Integer offset = this.yOffset;
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;

        if (layoutParams != null) {
            // Only the attributes object is changed here; with TOP gravity, y moves the window
            // down from the top edge.
            layoutParams.y = offset;
        }

        Dialog localDialog = getDialog();
        Window dialogWindow = localDialog != null ? localDialog.getWindow() : null;

        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.TOP);
        }
    }

    /**
     * Takes effect on the next onStart, not immediately.
     */
    protected final void setYOffset(Integer offset) {
        this.yOffset = offset;
    }
}
