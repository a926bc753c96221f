/*
 * Empty holder assigned to InstallSource.Companion; its constructor ignores the marker.
 */
package com.zenvevel.update;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InstallSourceCompanion {
    public InstallSourceCompanion(DefaultConstructorMarker marker) {
    }
}
