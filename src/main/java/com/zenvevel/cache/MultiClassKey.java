/*
 * Serves as a hash key made of up to three classes. first and second are needed for comparison,
 * third may be null, and setClasses lets one instance be refilled and reused.
 */
package com.zenvevel.cache;

import com.bumptech.glide.util.Util;

public class MultiClassKey {
    private Class<?> first;
    private Class<?> second;
    private Class<?> third;

    /**
     * Leaves all three classes null, so setClasses must run before equals or hashCode, both of
     * which dereference first and second.
     */
    public MultiClassKey() {
    }

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Changing the classes changes hashCode, so a key must not be refilled while it sits in a
     * hash-based collection.
     */
    public void setClasses(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && MultiClassKey.class == o.getClass()) {
            MultiClassKey other = (MultiClassKey)o;
            if (!this.first.equals(other.first)) {
                return false;
            } else if (!this.second.equals(other.second)) {
                return false;
            } else {
                // the third class is optional and may be null on either side
                return Util.bothNullOrEqual(this.third, other.third);
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = this.first.hashCode();
        result = 31 * result + this.second.hashCode();
        // A null third class contributes 0, so a key with third null hashes as 31*(31*h1 + h2).
        result = 31 * result + (this.third != null ? this.third.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }
}
