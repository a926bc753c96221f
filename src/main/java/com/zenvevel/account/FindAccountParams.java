/*
 * Holds one non-null username as a value object, and its equality, hash and text come only from
 * that string.
 */
package com.zenvevel.account;

import kotlin.jvm.internal.Intrinsics;

public final class FindAccountParams {
    private final String username;

    public FindAccountParams(String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        this.username = username;
    }

    public final String getUsername() {
        return this.username;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FindAccountParams)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.username, ((FindAccountParams) other).username);
        }
    }

    public int hashCode() {
        // Equals String.hashCode of the username. For example "ab" gives 97*31+98 = 3105, so two
        // params with the same username always land in the same bucket.
        return this.username.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FindAccountParams(username=").append(this.username).append(')');
        return builder.toString();
    }
}
