/*
 * Holds the Throwable of a failed outcome, with equality based on that Throwable and text such as
 * "Error(exception=...)".
 */
package com.zenvevel.result;

import kotlin.jvm.internal.Intrinsics;

public final class ResultError extends Result {
    private final Throwable exception;

    public final Throwable getException() {
        return this.exception;
    }

    public ResultError(Throwable exception) {
        super(null);
        // The exception must be non-null; the check runs after the super call.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultError)) {
            return false;
        }
        ResultError error = (ResultError) obj;
        // Throwable does not override equals, so unless the exception class does, two ResultError
        // objects are equal only when they wrap the same exception instance.
        if (!Intrinsics.areEqual(this.exception, error.exception)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Error(exception=");
        builder.append(this.exception);
        builder.append(')');

        return builder.toString();
    }
}
