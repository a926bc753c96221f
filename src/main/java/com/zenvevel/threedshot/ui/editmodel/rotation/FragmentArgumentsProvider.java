/*
 * Supplies a fragment's arguments Bundle each time it is invoked, and throws IllegalStateException
 * naming the fragment when it has none. The lookup happens at call time, so arguments set after
 * construction are seen.
 */
package com.zenvevel.threedshot.ui.editmodel.rotation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentArgumentsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
