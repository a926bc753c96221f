/*
 * A Dagger factory for the redirection handler. The factory itself is one shared instance, but
 * each get call builds a new RedirectionBlockingHandler.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import dagger.internal.Factory;

public final class RedirectionHandlerProvider implements Factory {
    private static final RedirectionHandlerProvider INSTANCE = new RedirectionHandlerProvider();

    public static RedirectionHandlerProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return new RedirectionBlockingHandler();
    }
}
