package com.zenvevel.threedshot.ui.login;

import com.zenvevel.eb.c;

public final class LogInNavigationMapperProvider implements c {
    private static final LogInNavigationMapperProvider instance = new LogInNavigationMapperProvider();

    public static LogInNavigationMapperProvider getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        // Returns a new mapper on every call; only this provider is shared.
        return new LogInNavigationMapper();
    }
}
