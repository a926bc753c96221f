/*
 * Enumerates three access levels, each carrying two fixed flags that callers read through paired
 * getters.
 */
package com.zenvevel.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AccessType {
    /**
     * PUBLIC is visible and not unlisted, PRIVATE is neither, and UNLISTED is both visible and
     * unlisted; isVisible and getVisible return the same field, as do isUnlisted and getUnlisted.
     */
    PUBLIC(true, false),
    PRIVATE(false, false),
    UNLISTED(true, true);

    public static final CompanionMarker Companion;
    private final boolean visible;
    private final boolean unlisted;

    private AccessType(boolean visible, boolean unlisted) {
        this.visible = visible;
        this.unlisted = unlisted;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isUnlisted() {
        return this.unlisted;
    }

    public final boolean getUnlisted() {
        return this.unlisted;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    static {
        CompanionMarker companion = new CompanionMarker((DefaultConstructorMarker)null);
        Companion = companion;
    }
}
