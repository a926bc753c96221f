/*
 * Shared factory whose get returns a new SignUpSuccessActionMapper on every call, while
 * getInstance always returns the same factory object.
 */
package com.zenvevel.threedshot.ui.signup.success;

import dagger.internal.Factory;

public final class SignUpSuccessActionMapperFactory implements Factory {
    private static final SignUpSuccessActionMapperFactory instance = new SignUpSuccessActionMapperFactory();

    public static SignUpSuccessActionMapperFactory getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return new SignUpSuccessActionMapper();
    }
}
