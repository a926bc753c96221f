/*
 * A deferred GL call: it makes the target filter's program current and then sets one float uniform
 * at the stored location, so it has to run on the thread that holds the GL context.
 */
package com.zenvevel.filter;

import android.opengl.GLES20;

import kotlin.jvm.internal.Intrinsics;

public final class UniformFloatSetter implements Runnable {
    
    public final Filter target;
    public final int location;
    public final float value;

    @Override
    public final void run() {
        Filter filter = this.target;
        int location = this.location;
        float value = this.value;
        Intrinsics.checkNotNullParameter(filter, "this$0");
        filter.useProgram();
        GLES20.glUniform1f(location, value);
    }
    public UniformFloatSetter(Filter target, int location, float value) {
        
        
        this.target = target;
        this.location = location;
        this.value = value;
    }

}
