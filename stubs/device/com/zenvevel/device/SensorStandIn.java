// Stand-in for the phone's motion as its sensors report it: held in landscape, then turned slowly about the vertical.
package com.zenvevel.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * Plays a turn: the phone is held upright in landscape (its x axis up, the camera looking ahead),
 * first still, then turned about the vertical by the given degrees at an even pace, then still no
 * more (the events stop). Every 50 ms of the host's clock the accelerometer reports gravity on x and
 * the rotation vectors report the attitude, on the main thread, to the listeners registered then.
 */
public final class SensorStandIn {
    /** Event interval in milliseconds. */
    public static final long INTERVAL = 50;
    private static final float GRAVITY = SensorManager.GRAVITY_EARTH;
    private static final Object turns = new Object();

    private SensorStandIn() {}

    /** Starts a turn: still for stillMillis, then degrees (positive: counter-clockwise seen from above) over turnMillis. */
    public static void playTurn(long stillMillis, float degrees, long turnMillis) {
        Handler main = new Handler(Looper.getMainLooper());
        long start = SystemClock.uptimeMillis();
        for (long t = 0; t <= stillMillis + turnMillis; t += INTERVAL) {
            double share = t <= stillMillis ? 0 : Math.min(1.0, (t - stillMillis) / (double) Math.max(1, turnMillis));
            double yaw = Math.toRadians(degrees * share);
            main.postAtTime(() -> report(yaw), turns, start + t);
        }
    }

    /** Stops a turn still playing. */
    public static void stopTurn() {
        new Handler(Looper.getMainLooper()).removeCallbacksAndMessages(turns);
    }

    private static void report(double yaw) {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = Shadow.extract(manager);
        long now = SystemClock.elapsedRealtimeNanos();
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {GRAVITY, 0f, 0f}).setTimestamp(now).build());
        float[] attitude = attitude(yaw);
        for (int type : new int[] {Sensor.TYPE_GAME_ROTATION_VECTOR, Sensor.TYPE_ROTATION_VECTOR}) {
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(manager.getDefaultSensor(type)).setValues(attitude).setTimestamp(now).build());
        }
    }

    /**
     * The rotation vector (x, y, z, w of the unit quaternion from the phone's axes to the world's:
     * east, north, up) of the landscape hold turned by yaw about up. The hold itself, x up, y west,
     * z south (the screen faces the user, the camera north), is the quaternion (0.5, -0.5, 0.5, 0.5).
     */
    static float[] attitude(double yaw) {
        double c = Math.cos(yaw / 2);
        double s = Math.sin(yaw / 2);
        double w0 = 0.5, x0 = 0.5, y0 = -0.5, z0 = 0.5;
        return new float[] {(float) (c * x0 - s * y0), (float) (c * y0 + s * x0), (float) (c * z0 + s * w0), (float) (c * w0 - s * z0)};
    }
}
