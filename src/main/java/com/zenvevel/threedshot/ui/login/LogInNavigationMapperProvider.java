/*
 * Dependency-injection factory with one shared instance. Each get call returns a new
 * LogInNavigationMapper, so no two callers receive the same mapper.
 */
package com.zenvevel.threedshot.ui.login;

import dagger.internal.Factory;

public final class LogInNavigationMapperProvider implements Factory {
    private static final LogInNavigationMapperProvider instance = new LogInNavigationMapperProvider();

    public static LogInNavigationMapperProvider getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return new LogInNavigationMapper();
    }
}
