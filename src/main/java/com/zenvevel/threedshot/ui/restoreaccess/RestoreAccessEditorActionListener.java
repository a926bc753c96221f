/*
 * Editor action listener on the restore-access input that submits through the fragment's visible
 * button when the keyboard's done action fires and the field holds text.
 */
package com.zenvevel.threedshot.ui.restoreaccess;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class RestoreAccessEditorActionListener implements TextView.OnEditorActionListener {
    final RestoreAccessFragment fragment;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            CharSequence text = view.getText();
            Intrinsics.checkNotNullExpressionValue(text, "textView.text");
            // Only this path returns false, which leaves the action unconsumed so the framework's
            // default handling still runs. Other actions and empty text return true and are
            // consumed without submitting.
            if ((text.length() > 0 ? 1 : 0) != 0) {
                RestoreAccessFragment.clickVisibleButton(fragment);
                return false;
            }
        }
        return true;
    }

    public RestoreAccessEditorActionListener(RestoreAccessFragment fragment) {
        this.fragment = fragment;
    }
}
