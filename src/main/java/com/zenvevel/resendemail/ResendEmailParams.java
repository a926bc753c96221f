/*
 * Immutable value wrapper for one non-null string holding an email address or a username. equals
 * and hashCode compare that string exactly, so case differences make two params unequal.
 */
package com.zenvevel.resendemail;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class ResendEmailParams {
    private final String emailOrUsername;

    public ResendEmailParams(String emailOrUsername) {
        Intrinsics.checkNotNullParameter(emailOrUsername, "emailOrUsername");
        this.emailOrUsername = emailOrUsername;
    }

    public final String getEmailOrUsername() {
        return this.emailOrUsername;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ResendEmailParams)) {
            return false;
        }
        ResendEmailParams resendEmailParams = (ResendEmailParams) object;
        if (!Intrinsics.areEqual(this.emailOrUsername, resendEmailParams.emailOrUsername)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.emailOrUsername.hashCode();
    }

    public String toString() {
        // Starts from the prefix Params(emailOrUsername= and passes the value and a closing ')' to
        // Strings.appendChar.
        return Strings.appendChar(Strings.newBuilder("Params(emailOrUsername="), this.emailOrUsername, ')');
    }
}
