/*
 * Immutable value holding one non-null email-or-username string. Its equality, hashing and text
 * form all depend on that single field.
 */
package com.zenvevel.restoreaccess;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class RestoreParams {
    private final String emailOrUsername;
    
    public RestoreParams(String emailOrUsername) {
        Intrinsics.checkNotNullParameter(emailOrUsername, "emailOrUsername");
        this.emailOrUsername = emailOrUsername;
    }
    
    public final String getEmailOrUsername() {
        return emailOrUsername;
    }
    
    /**
     * Two instances are equal exactly when their strings are equal. The field is non-null by
     * construction, so areEqual never compares against null here.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreParams)) {
            return false;
        }
        RestoreParams otherParams = (RestoreParams) other;
        if (!Intrinsics.areEqual(emailOrUsername, otherParams.emailOrUsername)) {
            return false;
        }
        return true;
    }
    
    /**
     * Uses String.hashCode, so equal params hash alike; for example, "ab" hashes to 97*31+98 =
     * 3105.
     */
    @Override
    public int hashCode() {
        return emailOrUsername.hashCode();
    }
    
    @Override
    public String toString() {
        // Builds the text from the literal prefix, the field value and a closing parenthesis,
        // using the Strings helpers.
        return Strings.appendChar(Strings.newBuilder("Params(emailOrUsername="), emailOrUsername, ')');
    }
}
