/*
 * Singleton navigation event for the cars-and-vehicles choice, routed to horizontal capturing with
 * the CARS_AND_VEHICLES type.
 */
package com.zenvevel.threedshot.ui.capturing;

public final class CarsAndVehiclesEvent extends CapturingEvent {
    public static final CarsAndVehiclesEvent INSTANCE = new CarsAndVehiclesEvent();

    private CarsAndVehiclesEvent() {
        super(null);
    }
}
