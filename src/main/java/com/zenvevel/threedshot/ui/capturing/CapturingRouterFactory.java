/*
 * Dagger factory that hands out a new CapturingRouter on each get(); the factory itself is one
 * shared instance because it holds no state.
 */
package com.zenvevel.threedshot.ui.capturing;

import dagger.internal.Factory;

public final class CapturingRouterFactory implements Factory {
    private static final CapturingRouterFactory INSTANCE = new CapturingRouterFactory();

    public static CapturingRouterFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return new CapturingRouter();
    }
}
