/*
 * Lazily supplies a fragment's argument bundle and throws an IllegalStateException naming the
 * fragment when it has no arguments, so callers always receive a non-null bundle.
 */
package com.zenvevel.threedshot.ui.privacypolicy;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import com.zenvevel.strings.Strings;

public final class FragmentArgumentsLambda extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            throw new IllegalStateException(Strings.appendFragment(Strings.newBuilder("Fragment "), fragment, " has null arguments"));
        }
        return bundle;
    }

    public FragmentArgumentsLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
