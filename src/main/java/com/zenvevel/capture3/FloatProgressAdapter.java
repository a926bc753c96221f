/*
 * Adapts a Function1 to the native ProgressCallback interface by boxing each float progress value
 * and forwarding it to the wrapped function.
 */
package com.zenvevel.capture3;

import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.nativeframework.callbacks.ProgressCallback;

final class FloatProgressAdapter implements ProgressCallback {
    final Function1<Float, Unit> callback;

    @Override // com.zenvevel.nativeframework.callbacks.ProgressCallback
    public final void onReceive(float value) {
        this.callback.invoke(Float.valueOf(value));
    }

    FloatProgressAdapter(Function1<? super Float, Unit> function1) {
        this.callback = (Function1<Float, Unit>) function1;
    }
}
