/*
 * Eagerly created singleton factory whose get returns a new ChangeLocaleTransitions on every call.
 * The factory holds no state.
 */
package com.zenvevel.threedshot.ui.changelocale;

import javax.inject.Provider;

public final class ChangeLocaleTransitionsFactory implements Provider {

    private static final ChangeLocaleTransitionsFactory INSTANCE = new ChangeLocaleTransitionsFactory();

    public static ChangeLocaleTransitionsFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ChangeLocaleTransitions get() {
        return new ChangeLocaleTransitions();
    }
}
