/*
 * Holds a non-null username and an attachToEvent flag as a value object. A second constructor
 * substitutes false for the flag when a bit in a mask is set.
 */
package com.zenvevel.account;

import kotlin.jvm.internal.Intrinsics;

public final class UsernameParams {
    private final String username;
    private final boolean attachToEvent;

    public UsernameParams(String username, boolean attachToEvent) {
        Intrinsics.checkNotNullParameter(username, "username");
        this.username = username;
        this.attachToEvent = attachToEvent;
    }

    // bit 2 of mask set means attachToEvent was omitted and defaults to false
    public UsernameParams(String username, boolean attachToEvent, int mask) {
        // Only the bit with value 2 is tested. Mask 2 or 3 forces false even if true was passed,
        // while mask 0 or 1 keeps the given flag.
        this(username, (mask & 2) != 0 ? false : attachToEvent);
    }

    public final boolean isAttachToEvent() {
        return this.attachToEvent;
    }

    public final String getUsername() {
        return this.username;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UsernameParams)) {
            return false;
        } else if (!Intrinsics.areEqual(this.username, ((UsernameParams) other).username)) {
            return false;
        } else {
            return this.attachToEvent == ((UsernameParams) other).attachToEvent;
        }
    }

    public int hashCode() {
        int result = this.username.hashCode();
        // For username "a" with the flag true the hash is 31*97+1 = 3008, and with the flag false
        // it is 3007.
        result = 31 * result + (this.attachToEvent ? 1 : 0);
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Params(username=").append(this.username).append(", attachToEvent=").append(this.attachToEvent).append(')');
        return builder.toString();
    }
}
