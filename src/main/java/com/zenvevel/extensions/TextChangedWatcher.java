package com.zenvevel.extensions;

import android.text.Editable;

import com.zenvevel.hb.p;

/**
 * Passes the whole current text, as a String, to the callback after each edit.
 */
public final class TextChangedWatcher extends SimpleTextWatcher {
    private final com.zenvevel.tb.l<String, p> onTextChanged;

    public TextChangedWatcher(com.zenvevel.tb.l<? super String, p> function1) {
        super();
        com.zenvevel.ub.l.e(function1, "onTextChanged");
        this.onTextChanged = (com.zenvevel.tb.l<String, p>) function1;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        com.zenvevel.ub.l.e(editable, "editable");
        // Receives the full text, not just the changed span.
        this.onTextChanged.invoke(editable.toString());
    }
}
