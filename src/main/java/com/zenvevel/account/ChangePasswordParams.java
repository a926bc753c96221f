/*
 * Carries the current password, the new password and its repeat as one immutable value. equals
 * compares all three strings, hashCode folds them together with multiplier 31, and toString prints
 * every value.
 */
package com.zenvevel.account;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordParams {
    private final String currentPassword;
    private final String newPassword;
    private final String passwordRepeat;

    public ChangePasswordParams(String currentPassword, String newPassword, String passwordRepeat) {
        // All three strings are checked for null before any is stored, so a null in any position
        // fails construction, and equals and hashCode never meet a null field.
        Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(passwordRepeat, "passwordRepeat");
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

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChangePasswordParams)) {
            return false;
        } else if (!Intrinsics.areEqual(this.currentPassword, ((ChangePasswordParams) other).currentPassword)) {
            return false;
        } else if (!Intrinsics.areEqual(this.newPassword, ((ChangePasswordParams) other).newPassword)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.passwordRepeat, ((ChangePasswordParams) other).passwordRepeat);
        }
    }

    public int hashCode() {
        // The hash is (h1 * 31 + h2) * 31 + h3, and int overflow wraps. For "a", "b", "c" it is
        // 97, then 31*97+98 = 3105, then 31*3105+99 = 96354.
        int result = this.currentPassword.hashCode();
        result = 31 * result + this.newPassword.hashCode();
        result = 31 * result + this.passwordRepeat.hashCode();
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Params(currentPassword=").append(this.currentPassword).append(", newPassword=").append(this.newPassword).append(", passwordRepeat=").append(this.passwordRepeat).append(')');
        return builder.toString();
    }
}
