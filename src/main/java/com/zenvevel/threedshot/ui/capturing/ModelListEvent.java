/*
 * Singleton event that CapturingRouter maps to the model list destination.
 */
package com.zenvevel.threedshot.ui.capturing;

public final class ModelListEvent extends CapturingEvent {
    public static final ModelListEvent INSTANCE = new ModelListEvent();

    private ModelListEvent() {
        super(null);
    }
}
