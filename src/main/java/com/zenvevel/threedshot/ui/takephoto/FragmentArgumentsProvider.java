/*
 * Zero-argument supplier of a fragment's arguments Bundle. Each invoke reads getArguments again.
 * If the fragment has no arguments, it throws an IllegalStateException that names the fragment, so
 * a caller never receives null.
 */
package com.zenvevel.threedshot.ui.takephoto;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import com.zenvevel.strings.Strings;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle == null) {
            throw new IllegalStateException(Strings.concatFragment("Fragment ", this.fragment, " has null arguments"));
        }
        return bundle;
    }
}
