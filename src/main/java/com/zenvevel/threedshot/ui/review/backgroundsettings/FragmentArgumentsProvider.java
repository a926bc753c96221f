/*
 * Supplies a fragment's argument Bundle as a no-argument function and fails at once when the
 * fragment has none.
 */
package com.zenvevel.threedshot.ui.review.backgroundsettings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import com.zenvevel.strings.Strings;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle bundle = fragment.getArguments();
        // Throws IllegalStateException naming the fragment rather than handing null to the caller.
        if (bundle == null) {
            throw new IllegalStateException(Strings.appendFragment(Strings.newBuilder("Fragment "), fragment, " has null arguments"));
        }
        return bundle;
    }

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
