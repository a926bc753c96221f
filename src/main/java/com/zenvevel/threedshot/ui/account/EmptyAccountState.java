/*
 * Singleton AccountAction subtype with no state; it passes null to its superclass constructor.
 */
package com.zenvevel.threedshot.ui.account;

public final class EmptyAccountState extends AccountAction {
    public static final EmptyAccountState INSTANCE = new EmptyAccountState();

    private EmptyAccountState() {
        super(null);
    }
}
