/*
 * Keyboard action listener for the sign-up details form: pressing done in a non-empty field moves
 * on by simulating a click on the birthday field.
 */
package com.zenvevel.threedshot.ui.signup.details;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvevel.binding.SignUpDetailsBinding;

public final class DoneActionListener implements TextView.OnEditorActionListener {
    final SignUpDetailsFragment fragment;

    public DoneActionListener(SignUpDetailsFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is the "done" IME action
        if (i == 6) {
            CharSequence text = textView.getText();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "textView.text");
            // On done with text, the birthday field is clicked if the binding and field exist, and
            // false is returned, so the default done handling still runs. Any other action, or
            // done on empty text, returns true and the event is consumed.
            if (text.length() > 0) {
                SignUpDetailsBinding binding = SignUpDetailsFragment.getBinding(this.fragment);
                if (binding != null) {
                    EditText editText = binding.birthdayEditText;
                    if (editText != null) {
                        editText.performClick();
                    }
                }
                return false;
            }
        }
        return true;
    }
}
