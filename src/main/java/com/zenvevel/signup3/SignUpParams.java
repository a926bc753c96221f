/*
 * Value holder for a single optional username. Equality, hashing and text form depend on that
 * username alone.
 */
package com.zenvevel.signup3;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class SignUpParams {
    private final String username;

    public SignUpParams(String username) {
        // The username may be null.
        this.username = username;
    }

    public final String getUsername() {
        return this.username;
    }

    // Default-argument constructor; the username is always left null
    public SignUpParams(String str, int i) {
        int i2 = i & 1;
        this.username = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpParams)) {
            return false;
        }
        SignUpParams signUpParams = (SignUpParams) obj;
        // The comparison is null-safe, so two params with null usernames are equal.
        if (!Intrinsics.areEqual(this.username, signUpParams.username)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.username;
        // A null username hashes to 0, which stays consistent with equals.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        // For example, the username u1 gives Params(username=u1).
        return Strings.newBuilder("Params(username=").append((Object) this.username).append(')').toString();
    }
}
