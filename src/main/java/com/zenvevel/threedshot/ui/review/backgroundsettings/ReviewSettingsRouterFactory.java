/*
 * Dependency-injection factory with one shared instance; each get call builds a fresh
 * ReviewSettingsRouter, and no router is cached.
 */
package com.zenvevel.threedshot.ui.review.backgroundsettings;

import dagger.internal.Factory;

public final class ReviewSettingsRouterFactory implements Factory {
    private static final ReviewSettingsRouterFactory INSTANCE = new ReviewSettingsRouterFactory();

    public static ReviewSettingsRouterFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return new ReviewSettingsRouter();
    }
}
