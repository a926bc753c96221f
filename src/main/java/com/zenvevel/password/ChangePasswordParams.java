/*
 * Immutable value holding the four strings a password change needs: a token, the current password,
 * the new one and its repeat. The constructor rejects null for each, so equals, hashCode and the
 * getters never meet a null field. ChangePasswordUseCase reads the getters to build its request.
 */
package com.zenvevel.password;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordParams {

    /**
     * Kept apart from the three passwords because ChangePasswordUseCase sends it as its own
     * argument, outside the request body.
     */
    private final String token;

    private final String currentPassword;

    private final String newPassword;

    private final String passwordRepeat;

    public ChangePasswordParams(
            String token,
            String currentPassword,
            String newPassword,
            String passwordRepeat
    ) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(passwordRepeat, "passwordRepeat");

        this.token = token;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.passwordRepeat = passwordRepeat;
    }

    public final String getCurrentPassword() {
        return this.currentPassword;
    }

    public final String getNewPassword() {
        return this.newPassword;
    }

    public final String getPasswordRepeat() {
        return this.passwordRepeat;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object other) {
        // Two params are equal only when all four strings match. Nothing here checks that
        // newPassword matches passwordRepeat.
        if (this == other) {
            return true;
        } else if (!(other instanceof ChangePasswordParams)) {
            return false;
        } else {
            ChangePasswordParams that = (ChangePasswordParams) other;
            if (!Intrinsics.areEqual(this.token, that.token)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentPassword, that.currentPassword)) {
                return false;
            } else if (!Intrinsics.areEqual(this.newPassword, that.newPassword)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.passwordRepeat, that.passwordRepeat);
            }
        }
    }

    @Override
    public int hashCode() {
        // Fields are combined in order with multiplier 31, and the int wraps on overflow. For
        // field hashes a, b, c, d the result is ((a*31+b)*31+c)*31+d, so order matters: hashes 1,
        // 2, 0, 0 give 33*961 = 31713, while 2, 1, 0, 0 give 63*961 = 60543.
        int result = this.token.hashCode();
        result = result * 31 + this.currentPassword.hashCode();
        result = result * 31 + this.newPassword.hashCode();
        result = result * 31 + this.passwordRepeat.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The text starts with "Params" rather than the class name and lists all four fields in
        // declaration order.
        return "Params(token=" + this.token
                + ", currentPassword=" + this.currentPassword
                + ", newPassword=" + this.newPassword
                + ", passwordRepeat=" + this.passwordRepeat
                + ')';
    }
}
