/*
 * Returns the held fragment's arguments Bundle each time it is invoked. A fragment without
 * arguments causes an IllegalStateException whose message includes the fragment.
 */
package com.zenvevel.threedshot.ui.editmodel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import com.zenvevel.strings.Strings;

public final class EditModelArgumentsProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public EditModelArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // getArguments is read on every invoke, so arguments set after an earlier failed call are
        // seen by later calls.
        StringBuilder builder = Strings.newBuilder("Fragment ");
        throw new IllegalStateException(Strings.appendFragment(builder, this.fragment, " has null arguments"));
    }
}
