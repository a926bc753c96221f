/*
 * ViewState holding a non-null error message, with equality, hash code and text form all based on
 * that message alone.
 */
package com.zenvevel.state;

import com.zenvevel.strings.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends ViewState {
    private final String message;

    public ErrorState(String message) {
        super(null);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object obj) {
        // Two ErrorState objects are equal exactly when their messages are equal, which matches
        // hashCode.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        return !Intrinsics.areEqual(this.message, errorState.message) ? false : true;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        // Starts the text with "Error(message=" and passes the builder, the message and a closing
        // parenthesis to Strings.appendChar.
        StringBuilder sb = new StringBuilder();
        sb.append("Error(message=");
        return Strings.appendChar(sb, this.message, ')');
    }
}
