/*
 * Singleton navigation event for the panorama choice, routed to an action that takes no arguments.
 */
package com.zenvevel.threedshot.ui.capturing;

public final class PanoramaCapturingEvent extends CapturingEvent {
    public static final PanoramaCapturingEvent INSTANCE = new PanoramaCapturingEvent();

    private PanoramaCapturingEvent() {
        super(null);
    }
}
