/*
 * Dagger factory that hands out AccountActionMapper instances through one shared provider object.
 */
package com.zenvevel.threedshot.ui.account;

public final class AccountActionMapperProvider implements dagger.internal.Factory {
    public static AccountActionMapperProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        // Each call builds a new mapper, so callers do not share mapper state.
        return new AccountActionMapper();
    }

    private static final AccountActionMapperProvider INSTANCE = new AccountActionMapperProvider();
}
