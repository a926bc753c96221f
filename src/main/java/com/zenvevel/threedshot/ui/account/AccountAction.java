package com.zenvevel.threedshot.ui.account;

import com.zenvevel.collections.i;

/**
 * Base of the navigation actions handled by AccountActionMapper.
 */
public abstract class AccountAction {
    /**
     * The argument is unused, and subclasses pass null.
     */
    public AccountAction(i $constructor_marker) {
    }
}
