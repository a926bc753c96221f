/*
 * Holds an access token and a refresh token as an immutable pair with field-wise equals, hashCode
 * and toString, plus component functions for positional unpacking.
 */
package com.zenvevel.model;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class TokenInfo {
    private final String accessToken;
    private final String refreshToken;

    /**
     * Both tokens must be non-null; empty strings pass.
     */
    public TokenInfo(String accessToken, String refreshToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    /**
     * component1 and component2 follow Kotlin's destructuring convention, so Kotlin code can write
     * val (access, refresh) = info; they return the same fields as the two getters.
     */
    public final String component1() {
        return this.accessToken;
    }

    public final String component2() {
        return this.refreshToken;
    }

    @Override
    public boolean equals(Object object) {
        boolean result;
        if(this != object) {
            if(object instanceof TokenInfo) {
                TokenInfo other = (TokenInfo)object;
                if(Intrinsics.areEqual(this.accessToken, other.accessToken) && Intrinsics.areEqual(this.refreshToken, other.refreshToken)) {
                    return true;
                }

                result = false;
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        // The hash is accessToken.hashCode() * 31 + refreshToken.hashCode(), wrapping on overflow.
        int result = this.accessToken.hashCode();
        result *= prime;
        return result + this.refreshToken.hashCode();
    }

    @Override
    public String toString() {
        // Both token strings appear in full in the output; the refresh token and the closing
        // parenthesis go through Strings.appendChar.
        return Strings.appendChar(Strings.newBuilder("TokenInfo(accessToken=").append(this.accessToken).append(", refreshToken="), this.refreshToken, ')');
    }
}
