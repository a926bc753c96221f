/*
 * No-op one-argument callback and the first value of RotationModeAdapter's selection callback. It
 * accepts a PlaybackMode, checks it is non-null and returns Unit without any other effect.
 */
package com.zenvevel.settingslist;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.threedshot.ui.modelprocessing.PlaybackMode;

final class DefaultRotationModeCallback extends Lambda implements Function1 {
    public static final DefaultRotationModeCallback INSTANCE = new DefaultRotationModeCallback();

    DefaultRotationModeCallback() {
        // Arity 1 tells Kotlin's Lambda base class that this function takes one argument.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a PlaybackMode fails here with a ClassCastException.
        PlaybackMode it = (PlaybackMode) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
