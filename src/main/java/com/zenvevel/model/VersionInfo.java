/*
 * Pairs two int values, optional and necessary, as an immutable value with field-wise equals,
 * hashCode and toString.
 */
package com.zenvevel.model;

import com.zenvevel.strings.Strings;

public final class VersionInfo {
    /**
     * Neither int is range-checked, and nothing here relates optional to necessary.
     */
    private final int optional;
    private final int necessary;

    public VersionInfo(int optional, int necessary) {
        this.optional = optional;
        this.necessary = necessary;
    }

    public final int getNecessary() {
        return this.necessary;
    }

    @Override
    public boolean equals(Object object) {
        boolean result;
        if(this != object) {
            if(object instanceof VersionInfo) {
                VersionInfo other = (VersionInfo)object;
                if(this.optional == other.optional && this.necessary == other.necessary) {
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

    public final int getOptional() {
        return this.optional;
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        // Integer.hashCode returns the int itself, so optional 2 and necessary 5 hash to 2 * 31 +
        // 5 = 67.
        int result = Integer.hashCode(this.optional);
        result *= prime;
        return result + Integer.hashCode(this.necessary);
    }

    @Override
    public String toString() {
        // Produces text such as VersionInfo(optional=2, necessary=5).
        return Strings.newBuilder("VersionInfo(optional=").append(this.optional).append(", necessary=").append(this.necessary).append(')').toString();
    }
}
