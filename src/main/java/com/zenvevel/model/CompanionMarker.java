/*
 * Empty class whose constructor ignores its marker argument; AccessType builds one with null.
 */
package com.zenvevel.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CompanionMarker {
    public CompanionMarker(DefaultConstructorMarker marker) {
    }
}
