/*
 * Adapts handleError of the ModelViewModel passed as receiver into a one-argument function: each
 * Throwable given is forwarded, and Unit is returned.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class ModelDownloadErrorReference extends FunctionReference implements Function1 {
    ModelDownloadErrorReference(Object obj) {
        super(1, obj, ModelViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }

    public Unit invoke(Throwable th) {
        handleError(th);
        return Unit.INSTANCE;
    }

    public final void handleError(Throwable p0) {
        // A null throwable fails here with a null-check exception instead of reaching handleError.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ModelViewModel) this.receiver).handleError(p0);
    }

    // Raw entry point: the raw interface calls invoke(Object).
    @Override
    public Object invoke(Object value) {
        // A non-Throwable argument throws ClassCastException in this cast.
        return invoke((Throwable) value);
    }
}
