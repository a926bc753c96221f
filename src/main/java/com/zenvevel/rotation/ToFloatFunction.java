/*
 * Identity value transform, shared as one instance, passed to the AUTO_ROTATE animator.
 */
package com.zenvevel.rotation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ToFloatFunction extends Lambda implements Function1 {
    public static final ToFloatFunction INSTANCE = new ToFloatFunction();

    public final float invoke(float it) {
        return it;
    }

    ToFloatFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // Unboxes any Number to float and returns it unchanged, so Integer 3 becomes 3.0f.
        return this.invoke(((Number)value).floatValue());
    }
}
