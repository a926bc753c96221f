package com.zenvevel.extensions;

import com.zenvevel.functions.a;
import com.zenvevel.collections.l;

/**
 * Adapts a no-argument block to Runnable, invoking it on every run.
 */
public final class RunBlockRunnable implements Runnable {
    public final a $block;

    public RunBlockRunnable(a function0) {
        this.$block = function0;
    }

    @Override
    public final void run() {
        a function0 = this.$block;
        l.e(function0, "$block");
        function0.invoke();
    }
}
