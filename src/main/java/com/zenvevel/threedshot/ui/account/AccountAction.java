/*
 * Abstract base for the account-screen actions that AccountActionMapper turns into navigation
 * directions.
 */
package com.zenvevel.threedshot.ui.account;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AccountAction {
    public AccountAction(DefaultConstructorMarker $constructor_marker) {
    }
}
