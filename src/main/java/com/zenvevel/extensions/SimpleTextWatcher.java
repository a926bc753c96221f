package com.zenvevel.extensions;

import android.text.TextWatcher;

import com.zenvevel.collections.l;

/**
 * Supplies empty before/on callbacks, so subclasses only need afterTextChanged.
 */
public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        l.e(charSequence, "s");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        l.e(charSequence, "s");
    }
}
