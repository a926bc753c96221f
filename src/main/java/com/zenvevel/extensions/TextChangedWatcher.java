/*
 * Forwards each finished edit to a Kotlin callback as a String copy of the whole current text, not
 * just the changed span; the callback is required non-null at construction.
 */
package com.zenvevel.extensions;

import android.text.Editable;

import kotlin.Unit;

public final class TextChangedWatcher extends SimpleTextWatcher {
    private final kotlin.jvm.functions.Function1<String, Unit> onTextChanged;

    public TextChangedWatcher(kotlin.jvm.functions.Function1<? super String, Unit> function1) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "onTextChanged");
        // Unchecked cast narrows the wildcard parameter type so the callback can be invoked with a
        // String.
        this.onTextChanged = (kotlin.jvm.functions.Function1<String, Unit>) function1;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "editable");
        this.onTextChanged.invoke(editable.toString());
    }
}
