/*
 * Singleton Dagger factory whose get builds a fresh CoroutineScope on every call, so no two
 * callers share a scope.
 */
package com.zenvevel.providers;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CoroutineScopeProvider implements dagger.internal.Factory {
    private static final CoroutineScopeProvider INSTANCE = new CoroutineScopeProvider();

    public static CoroutineScopeProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        CompletableJob job = kotlinx.coroutines.JobKt.Job(null);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // The scope's context is a new job plus the main dispatcher, so its coroutines run on the
        // main dispatcher and cancelling that job stops only this scope's work.
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(((Job) job).plus(mainDispatcher));
    }
}
