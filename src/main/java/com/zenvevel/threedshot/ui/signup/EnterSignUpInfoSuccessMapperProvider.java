/*
 * Dependency-injection factory with one shared instance that creates a new
 * EnterSignUpInfoSuccessMapper on every get call.
 */
package com.zenvevel.threedshot.ui.signup;

import dagger.internal.Factory;

public final class EnterSignUpInfoSuccessMapperProvider implements Factory {
    private static final EnterSignUpInfoSuccessMapperProvider INSTANCE = new EnterSignUpInfoSuccessMapperProvider();

    public static EnterSignUpInfoSuccessMapperProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return new EnterSignUpInfoSuccessMapper();
    }
}
