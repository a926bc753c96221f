/*
 * Focus listener bound to one EditText that restores the field's normal background when it loses
 * focus, replacing any error background ValidationErrorObserver set.
 */
package com.zenvevel.threedshot.ui.signup;

import android.view.View;
import android.widget.EditText;

import com.zenvevel.api.AnalyticsApi;

public final class HideKeyboardOnFocusLostListener implements View.OnFocusChangeListener {
    public final EditText editText;

    public HideKeyboardOnFocusLostListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        EditText editText = this.editText;
        int i = SignUpFragment.CLASS_INIT;
        // Gaining focus changes nothing.
        if (!z) {
            AnalyticsApi.Helpers.setNormalBackground(editText);
        }
    }
}
