// Stand-in for the phone's motion sensors (SensorManager): an accelerometer and the rotation-vector sensors are fitted.
package com.zenvevel.device;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * Robolectric's sensor manager (it keeps listeners and hands them events), with the sensors a phone
 * has fitted: when the app asks for the default accelerometer, game rotation vector or rotation
 * vector and no test added one, the stand-in's is added. {@link SensorStandIn} moves them. A test
 * of a phone that lacks them calls {@link #unfit()} first.
 */
@Implements(value = SensorManager.class)
public class ShadowSensorManagerStandIn extends ShadowSensorManager {
    static final int[] FITTED = {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GAME_ROTATION_VECTOR, Sensor.TYPE_ROTATION_VECTOR};
    /** The application (that is, the test) whose phone has no motion sensors fitted. */
    private static Application unfitted;

    /** This test's phone has none of the stand-in's sensors, only those the test adds. */
    public static void unfit() {
        unfitted = RuntimeEnvironment.getApplication();
    }

    @Implementation
    @Override
    protected Sensor getDefaultSensor(int type) {
        Sensor sensor = super.getDefaultSensor(type);
        if (sensor != null || unfitted == RuntimeEnvironment.getApplication()) return sensor;
        for (int fitted : FITTED) {
            if (fitted == type) {
                addSensor(ShadowSensor.newInstance(type));
                return super.getDefaultSensor(type);
            }
        }
        return null;
    }
}
