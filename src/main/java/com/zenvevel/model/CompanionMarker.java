package com.zenvevel.model;

import com.zenvevel.collections.DefaultConstructorMarker;

/**
 * Has no state, and the constructor ignores its argument, which may be null.
 */
public final class CompanionMarker {
    public CompanionMarker(DefaultConstructorMarker marker) {
    }
}
