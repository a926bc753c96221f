/*
 * Value object carrying the alias that SignUpViewModel emits as its navigation event once sign-up
 * info is accepted; EnterSignUpInfoSuccessMapper turns it into the action toward the details
 * screen.
 */
package com.zenvevel.threedshot.ui.signup;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class EnterSignUpInfoSuccess {
    private final String alias;

    public EnterSignUpInfoSuccess(String string) {
        Intrinsics.checkNotNullParameter(string, "alias");
        this.alias = string;
    }

    public final String getAlias() {
        return this.alias;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EnterSignUpInfoSuccess)) {
            return false;
        }
        EnterSignUpInfoSuccess other = (EnterSignUpInfoSuccess)object;
        // Two events are equal exactly when their aliases are equal, which matches hashCode below.
        if (Intrinsics.areEqual(this.alias, other.alias)) return true;
        return false;
    }

    public int hashCode() {
        return this.alias.hashCode();
    }

    public String toString() {
        return Strings.appendChar(Strings.newBuilder("EnterSignUpInfoSuccess(alias="), this.alias, ')');
    }
}
