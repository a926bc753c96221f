/*
 * Singleton navigation event for the indoor choice, routed to horizontal capturing with the INDOOR
 * type.
 */
package com.zenvevel.threedshot.ui.capturing;

public final class IndoorCapturingEvent extends CapturingEvent {
    public static final IndoorCapturingEvent INSTANCE = new IndoorCapturingEvent();

    private IndoorCapturingEvent() {
        super(null);
    }
}
