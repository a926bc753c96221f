/*
 * No-op one-argument callback and the first value of AccessAdapter's selection callback. It only
 * checks that its argument is a non-null AccessType, then returns Unit.
 */
package com.zenvevel.settingslist;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.model.AccessType;

final class DefaultAccessCallback extends Lambda implements Function1 {
    public static final DefaultAccessCallback INSTANCE = new DefaultAccessCallback();

    DefaultAccessCallback() {
        // Arity 1 tells Kotlin's Lambda base class that this function takes one argument.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not an AccessType fails here with a ClassCastException.
        AccessType it = (AccessType) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
