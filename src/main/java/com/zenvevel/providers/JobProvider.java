/*
 * Singleton Dagger factory returning a new parentless SupervisorJob per call, whose failing
 * children do not cancel their siblings.
 */
package com.zenvevel.providers;

public final class JobProvider implements dagger.internal.Factory {
    private static final JobProvider INSTANCE = new JobProvider();

    public static JobProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }
}
