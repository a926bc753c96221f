/*
 * Editor action listener that submits the sign-up form from the keyboard: for action code 6 with
 * non-empty text it calls SignUpFragment.onEnterPressed.
 */
package com.zenvevel.threedshot.ui.signup;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpEditorActionListener implements TextView.OnEditorActionListener {
    final SignUpFragment fragment;

    public SignUpEditorActionListener(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
        if (n == 6) {
            CharSequence charSequence = textView.getText();
            Intrinsics.checkNotNullExpressionValue(charSequence, "textView.text");
            // Returning true marks the action as handled, so empty text is consumed with no
            // effect.
            if (!(charSequence.length() > 0)) return true;
            SignUpFragment.onEnterPressed(fragment);
            // Returning false after submitting leaves the action unconsumed, so the platform's
            // default handling for it still runs.
            return false;
        }
        // Any other action code is consumed with no effect.
        return true;
    }
}
