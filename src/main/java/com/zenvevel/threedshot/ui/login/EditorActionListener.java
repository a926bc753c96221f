/*
 * Handles the keyboard action key in a login text field. Only the done action with non-empty text
 * calls LogInFragment.loginIfUsernameFilled; every other case returns true without doing anything.
 */
package com.zenvevel.threedshot.ui.login;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    final LogInFragment fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId != 6) {
            return true;
        }
        CharSequence text = textView.getText();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "textView.text");
        boolean hasText = false;
        if (text.length() > 0) {
            hasText = true;
        }
        if (!hasText) {
            return true;
        }
        // This is the only path that returns false, so the widget may still apply its default
        // handling after the login call.
        LogInFragment.loginIfUsernameFilled(this.fragment);
        return false;
    }

    public EditorActionListener(LogInFragment logInFragment) {
        this.fragment = logInFragment;
    }
}
