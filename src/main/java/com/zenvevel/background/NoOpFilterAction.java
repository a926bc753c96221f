/*
 * Two-argument callback that ignores its arguments and returns Unit, used as the default filter
 * action. It still casts both to String and rejects null, so a null or non-String argument throws.
 */
package com.zenvevel.background;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpFilterAction extends Lambda implements Function2 {
    public static final NoOpFilterAction INSTANCE = new NoOpFilterAction();

    @Override
    public Object invoke(Object first, Object second) {
        String newColor = (String) first;
        String defaultColor = (String) second;
        Intrinsics.checkNotNullParameter(newColor, "$noName_0");
        Intrinsics.checkNotNullParameter(defaultColor, "$noName_1");
        return kotlin.Unit.INSTANCE;
    }

    NoOpFilterAction() {
        super(2);
    }
}
