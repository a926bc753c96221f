/*
 * Immutable holder of the email or username for a reset request. Equality, hash and string form
 * all come from that one field.
 */
package com.zenvevel.resetpassword;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class ResetPasswordParams {
    private final String emailOrUsername;

    public ResetPasswordParams(String emailOrUsername) {
        // Null is rejected here, so equals and hashCode never see a null field.
        Intrinsics.checkNotNullParameter(emailOrUsername, "emailOrUsername");
        this.emailOrUsername = emailOrUsername;
    }

    public final String getEmailOrUsername() {
        return this.emailOrUsername;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetPasswordParams)) {
            return false;
        }

        ResetPasswordParams other = (ResetPasswordParams) obj;
        if (!Intrinsics.areEqual(this.emailOrUsername, other.emailOrUsername)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.emailOrUsername.hashCode();
    }

    @Override
    public String toString() {
        // Produces, for example, Params(emailOrUsername=abc).
        StringBuilder builder = Strings.newBuilder("Params(emailOrUsername=");
        return Strings.appendChar(builder, this.emailOrUsername, ')');
    }
}
