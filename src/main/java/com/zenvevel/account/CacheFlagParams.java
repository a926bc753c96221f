/*
 * Holds a single boolean flag as a value object whose equality, hash and text all follow that
 * flag.
 */
package com.zenvevel.account;

public final class CacheFlagParams {
    private final boolean fromCache;

    public CacheFlagParams(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public final boolean isFromCache() {
        return this.fromCache;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CacheFlagParams)) {
            return false;
        } else {
            return this.fromCache == ((CacheFlagParams)other).fromCache;
        }
    }

    public int hashCode() {
        // The hash is just the flag as 0 or 1, so every true instance hashes to 1 and every false
        // one to 0.
        return this.fromCache ? 1 : 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Params(isFromCache=").append(this.fromCache).append(')');
        return builder.toString();
    }
}
