/*
 * Eagerly created singleton factory. Each get returns a new ChangePasswordTransitions, so callers
 * never share one through this factory.
 */
package com.zenvevel.threedshot.ui.changepassword;

import javax.inject.Provider;

public final class ChangePasswordTransitionsFactory implements Provider {

    private static final ChangePasswordTransitionsFactory INSTANCE = new ChangePasswordTransitionsFactory();

    public static ChangePasswordTransitionsFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ChangePasswordTransitions get() {
        return new ChangePasswordTransitions();
    }
}
