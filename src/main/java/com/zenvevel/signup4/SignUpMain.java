/*
 * Immutable holder for the four sign-up form fields, with value-based equality, hashing and a
 * readable string form. Two instances are equal only when all four strings match pairwise. equals
 * tolerates null fields through Intrinsics.areEqual, but hashCode calls hashCode on each field
 * directly, so it needs all four to be non-null and throws NullPointerException otherwise.
 */
package com.zenvevel.signup4;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpMain {
    private final String email;
    private final String password;
    private final String repeatPassword;
    private final String username;

    /**
     * No argument is checked, so any field may be null.
     */
    public SignUpMain(final String username, final String email, final String password, final String repeatPassword) {
        this.username = username;
        this.email = email;
        this.password = password;
        this.repeatPassword = repeatPassword;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getRepeatPassword() {
        return this.repeatPassword;
    }

    public final String getUsername() {
        return this.username;
    }

    @Override
    public boolean equals(final Object other) {
        // The same reference returns true at once, before any field comparison.
        if (this == other) {
            return true;
        }
        else if (other instanceof SignUpMain) {
            final SignUpMain to = (SignUpMain)other;
            if ((!Intrinsics.areEqual((Object)this.username, (Object)to.username)) || (!Intrinsics.areEqual((Object)this.email, (Object)to.email)) || (!Intrinsics.areEqual((Object)this.password, (Object)to.password)) || (!Intrinsics.areEqual((Object)this.repeatPassword, (Object)to.repeatPassword))) {
                return false;
            }
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in the order username, email, password,
        // repeatPassword; because of the order, swapping two fields' values generally changes the
        // hash.
        return (((this.username.hashCode() * 31 + this.email.hashCode()) * 31 + this.password.hashCode()) * 31 + this.repeatPassword.hashCode());
    }

    @Override
    public String toString() {
        // Both password fields appear in plain text, for example "SignUpMain(username=a, email=b,
        // password=c, repeatPassword=c)".
        final StringBuilder sb = new StringBuilder();
        sb.append("SignUpMain(username=");
        sb.append(this.username);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", repeatPassword=");
        sb.append(this.repeatPassword);
        sb.append(')');
        return sb.toString();
    }
}
