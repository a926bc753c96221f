/*
 * Adapts a Kotlin Function0 to Runnable: run checks that the stored block is non-null, throwing if
 * it is not, and then invokes it.
 */
package com.zenvevel.extensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RunBlockRunnable implements Runnable {
    public final Function0 $block;

    public RunBlockRunnable(Function0 function0) {
        this.$block = function0;
    }

    @Override
    public final void run() {
        Function0 function0 = this.$block;
        Intrinsics.checkNotNullParameter(function0, "$block");
        function0.invoke();
    }
}
