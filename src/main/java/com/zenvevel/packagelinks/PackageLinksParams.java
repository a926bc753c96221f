/*
 * Holds a package id, an access token and an includeAr flag as an immutable value.
 * PackageLinksUseCase reads the token and id to make the request and uses the flag to choose which
 * files to keep.
 */
package com.zenvevel.packagelinks;

import kotlin.jvm.internal.Intrinsics;

public final class PackageLinksParams {
    private final String id;
    private final String token;
    private final boolean includeAr;

    public PackageLinksParams(String id, String token, boolean includeAr) {
        // id and token are checked for null before they are stored, so equals and hashCode can use
        // them without guards.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(token, "token");
        this.id = id;
        this.token = token;
        this.includeAr = includeAr;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean isIncludeAr() {
        return this.includeAr;
    }

    public final String getToken() {
        return this.token;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PackageLinksParams)) {
            return false;
        } else if (!Intrinsics.areEqual(this.id, ((PackageLinksParams) other).id)) {
            return false;
        } else if (!Intrinsics.areEqual(this.token, ((PackageLinksParams) other).token)) {
            return false;
        } else {
            // The flag is compared last, after both strings have matched.
            return this.includeAr == ((PackageLinksParams) other).includeAr;
        }
    }

    public int hashCode() {
        int result = this.id.hashCode();
        result = 31 * result + this.token.hashCode();
        // For id "a", token "b" and includeAr true the hash is 97, then 31*97+98 = 3105, then
        // 31*3105+1 = 96256.
        result = 31 * result + (this.includeAr ? 1 : 0);
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Params(id=").append(this.id).append(", token=").append(this.token).append(", includeAr=").append(this.includeAr).append(')');
        return builder.toString();
    }
}
