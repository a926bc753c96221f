/*
 * Base type for the capturing screen's navigation events, which CapturingRouter turns into
 * destinations.
 */
package com.zenvevel.threedshot.ui.capturing;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CapturingEvent {
    public CapturingEvent(DefaultConstructorMarker marker) {
    }
}
