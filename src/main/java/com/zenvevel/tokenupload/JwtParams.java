/*
 * Value holder for one JWT string, used as the request parameter for a token call; equality and
 * hash code depend only on that string, and a null token is allowed, hashing to 0 and equalling
 * only another null.
 */
package com.zenvevel.tokenupload;

import java.util.Objects;

public final class JwtParams {
    private final String jwt;

    public JwtParams(String jwt) {
        this.jwt = jwt;
    }

    public final String getJwt() {
        return jwt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JwtParams)) {
            return false;
        }
        JwtParams other = (JwtParams) o;
        if (!Objects.equals(jwt, other.jwt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(jwt);
    }

    @Override
    public String toString() {
        return "Params(jwt=" + jwt + ')';
    }
}
