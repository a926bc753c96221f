/*
 * Default result callback for CropProcessor: a shared singleton that checks the rectangle is
 * non-null, otherwise ignores it, and returns Unit.
 */
package com.zenvevel.crop;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class IgnoreRectAction extends Lambda implements Function1 {
    public static final IgnoreRectAction INSTANCE = new IgnoreRectAction();

    IgnoreRectAction() {
        super(1);
    }

    @Override // com.zenvevel.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((RectF) obj, "it");
        return Unit.INSTANCE;
    }
}
