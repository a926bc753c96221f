/*
 * Lets touches outside a dialog's content area reach that dialog as outside touches, and lets
 * touches inside pass on unhandled. The constructor keeps the parent rectangle's left/top offset
 * and the window touch slop. onTouch rebuilds the content rectangle on every event, so it follows
 * layout changes.
 */
package com.zenvevel.dialog3;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {

    private final int left, top;
    private final int touchSlop;

    private final Dialog dialog;

    public OutsideTouchListener(Dialog dialog, Rect parentDialogRect) {
        this.dialog = dialog;
        left = parentDialogRect.left;
        top = parentDialogRect.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View contentView = v.findViewById(android.R.id.content);
        int w = contentView.getWidth();
        int l = left + contentView.getLeft();
        int h = contentView.getHeight();
        int t = top + contentView.getTop();
        // The content bounds are shifted by the parent offset: left 100, top 50 and content at
        // (0,24) sized 300x200 give (100,74)-(400,274).
        RectF contentRect = new RectF(l, t, l + w, t + h);
        if (contentRect.contains(event.getX(), event.getY())) {
            return false;
        } else {
            MotionEvent innerEvent = MotionEvent.obtain(event);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                innerEvent.setAction(MotionEvent.ACTION_OUTSIDE);
            }

            if (Build.VERSION.SDK_INT < 28) {
                // Before API 28 the copy becomes a DOWN placed one pixel beyond the scaled slop,
                // so any UP-to-OUTSIDE change above is overwritten.
                innerEvent.setAction(MotionEvent.ACTION_DOWN);
                innerEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
            }
            v.performClick();
            boolean handled = dialog.onTouchEvent(innerEvent);
            // Only the obtained copy is recycled, and the caller's event is left unchanged.
            innerEvent.recycle();
            return handled;
        }
    }
}
