/*
 * A zero-argument function that returns the fragment's arguments Bundle when invoked, so the
 * lookup happens at call time rather than at construction.
 */
package com.zenvevel.threedshot.ui.embed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;

public final class FragmentArgumentsSupplier extends Lambda implements Function0 {
    final androidx.fragment.app.Fragment fragment;

    public FragmentArgumentsSupplier(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // A fragment without arguments throws IllegalStateException naming that fragment.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
