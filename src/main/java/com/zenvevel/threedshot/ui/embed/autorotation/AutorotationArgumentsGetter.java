/*
 * Zero-argument function object that returns the held fragment's arguments Bundle when invoked, or
 * throws IllegalStateException if the fragment has none. Lambda(0) declares arity zero, and each
 * invoke reads the arguments again.
 */
package com.zenvevel.threedshot.ui.embed.autorotation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import com.zenvevel.strings.Strings;

public final class AutorotationArgumentsGetter extends Lambda
    implements Function0
{

    final Fragment fragment;

    @Override
    public Object invoke()
    {
        Bundle bundle = fragment.getArguments();
        if(bundle == null)
            throw new IllegalStateException(Strings.concatFragment("Fragment ", fragment, " has null arguments"));
        else
            return bundle;
    }

    public AutorotationArgumentsGetter(Fragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }
}
