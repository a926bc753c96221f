/*
 * Zero-argument Kotlin function object that returns the held fragment's argument Bundle, failing
 * fast when the fragment has none.
 */
package com.zenvevel.threedshot.ui.capturing.horizontal;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class HorizontalArgumentsProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    final Fragment fragment;

    public HorizontalArgumentsProvider(Fragment fragment) {
        // Passes the arity, 0, to Lambda to match Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // A missing Bundle throws IllegalStateException with the fragment's toString in the
        // message instead of returning null.
        StringBuilder sb = new StringBuilder();
        sb.append("Fragment ");
        sb.append(this.fragment);
        sb.append(" has null arguments");
        throw new IllegalStateException(sb.toString());
    }
}
