/*
 * Immutable value that holds a username and a token and compares by both fields.
 * UserFilesCountSource reads both fields when it makes its files-count request.
 */
package com.zenvevel.account5;

import com.zenvevel.strings.Strings;

public final class Credentials {
    private final String username;
    private final String token;

    /**
     * Both arguments must be non-null, and a null is rejected before any field is set.
     */
    public Credentials(String username, String token) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "username");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
        this.username = username;
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUsername() {
        return this.username;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Credentials)) {
            return false;
        }
        Credentials credentials = (Credentials) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.username, credentials.username)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.token, credentials.token)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is the token hash plus 31 times the username hash, so equal objects hash alike. For
     * username "a" (97) and token "b" (98) this gives 98 + 3007 = 3105.
     */
    public int hashCode() {
        return this.token.hashCode() + (this.username.hashCode() * 31);
    }

    public String toString() {
        // The text is labelled Params and contains both the username and the token.
        StringBuilder append = Strings.newBuilder("Params(username=").append(this.username).append(", token=");
        return Strings.appendChar(append, this.token, ')');
    }
}
