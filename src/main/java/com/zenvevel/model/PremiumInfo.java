/*
 * Holds two premium flags, one fixed at construction and one that setTokenPremium can change
 * later; equals and hashCode cover both.
 */
package com.zenvevel.model;

import com.zenvevel.strings.Strings;

public final class PremiumInfo {
    private final boolean isUserPremium;
    /**
     * The one mutable field; equals and hashCode read it, so changing it on an instance already
     * used as a key in a hash-based set or map leaves that entry under its old hash.
     */
    private boolean isTokenPremium;

    public PremiumInfo(boolean isUserPremium, boolean isTokenPremium) {
        this.isUserPremium = isUserPremium;
        this.isTokenPremium = isTokenPremium;
    }

    public final boolean isTokenPremium() {
        return this.isTokenPremium;
    }

    public final boolean isUserPremium() {
        return this.isUserPremium;
    }

    public final void setTokenPremium(boolean isTokenPremium) {
        this.isTokenPremium = isTokenPremium;
    }

    /**
     * Returns the same field as isUserPremium, as isTokenPremiumFlag does for isTokenPremium.
     */
    public final boolean isUserPremiumFlag() {
        return this.isUserPremium;
    }

    public final boolean isTokenPremiumFlag() {
        return this.isTokenPremium;
    }

    @Override
    public boolean equals(Object object) {
        boolean result;
        if(this != object) {
            if(object instanceof PremiumInfo) {
                PremiumInfo other = (PremiumInfo)object;
                if(this.isUserPremium == other.isUserPremium && this.isTokenPremium == other.isTokenPremium) {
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
        // Only four hashes are possible, 0, 1, 31 and 32; for example, both flags true give 1 * 31
        // + 1 = 32.
        int result = this.isUserPremium ? 1 : 0;
        result *= prime;
        return result + (this.isTokenPremium ? 1 : 0);
    }

    @Override
    public String toString() {
        return Strings.appendBoolChar(Strings.newBuilder("PremiumInfo(isUserPremium=").append(this.isUserPremium).append(", isTokenPremium="), this.isTokenPremium, ')');
    }
}
