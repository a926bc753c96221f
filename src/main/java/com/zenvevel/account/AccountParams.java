/*
 * Wraps one non-null Account as a value object, so two instances are equal and hash alike exactly
 * when their accounts do, and the text form is built from that one field.
 */
package com.zenvevel.account;

import com.zenvevel.model.Account;
import kotlin.jvm.internal.Intrinsics;

public final class AccountParams {
    private final Account account;

    public AccountParams(Account account) {
        // A null account fails here with an exception naming the parameter, which lets hashCode
        // call account.hashCode() without its own null check.
        Intrinsics.checkNotNullParameter(account, "account");
        this.account = account;
    }

    public final Account getAccount() {
        return this.account;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountParams)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.account, ((AccountParams) other).account);
        }
    }

    public int hashCode() {
        return this.account.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Params(account=").append(this.account).append(')');
        return builder.toString();
    }
}
