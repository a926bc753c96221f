/*
 * Singleton Dagger factory that returns the shared Dispatchers.getDefault dispatcher on each get
 * call.
 */
package com.zenvevel.providers;

import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class MainDispatcherProvider implements dagger.internal.Factory {
    private static final MainDispatcherProvider INSTANCE = new MainDispatcherProvider();

    public static MainDispatcherProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // A null dispatcher raises NullPointerException carrying this message instead of handing
        // null to the injection graph.
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
