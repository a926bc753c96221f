/*
 * Zero-argument function that returns the fragment's arguments Bundle; when the fragment has none,
 * it throws IllegalStateException with the fragment in the message.
 */
package com.zenvevel.threedshot.ui.signup.details;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class ArgumentsBundleProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }

    public ArgumentsBundleProvider(Fragment fragment2) {
        // 0 is the arity of this function.
        super(0);
        this.fragment = fragment2;
    }
}
