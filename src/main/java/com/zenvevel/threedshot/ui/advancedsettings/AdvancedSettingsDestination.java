/*
 * Base type for the navigation targets the advanced settings screen can request.
 */
package com.zenvevel.threedshot.ui.advancedsettings;

public abstract class AdvancedSettingsDestination {
    public AdvancedSettingsDestination(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
