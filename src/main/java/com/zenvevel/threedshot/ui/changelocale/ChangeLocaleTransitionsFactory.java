package com.zenvevel.threedshot.ui.changelocale;

import com.zenvevel.internal.Provider;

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
