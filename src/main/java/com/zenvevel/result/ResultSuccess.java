/*
 * Holds the count from a successful outcome. Two instances are equal when their counts match, and
 * toString gives text such as "Success(count=3)".
 */
package com.zenvevel.result;

public final class ResultSuccess extends Result {
    private final int count;

    public final int getCount() {
        return this.count;
    }

    public ResultSuccess(int count) {
        super(null);
        this.count = count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultSuccess)) {
            return false;
        }
        ResultSuccess success = (ResultSuccess) obj;
        if (this.count != success.count) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: Integer.hashCode returns the count itself, so equal counts give
        // equal hash codes.
        return Integer.hashCode(this.count);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Success(count=");
        builder.append(this.count);
        builder.append(')');

        return builder.toString();
    }
}
