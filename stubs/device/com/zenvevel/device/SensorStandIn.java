// Stand-in for the phone's motion as its sensors report it: held upright in landscape (or portrait), and turned slowly about the vertical when asked.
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
 * The phone is held upright in landscape (its x axis up, the camera looking ahead). From
 * {@link #hold()} on, every 50 ms of the host's clock the accelerometer reports gravity on x and
 * the rotation vectors report the attitude, on the main thread, to the listeners registered then;
 * {@link #turn} turns the phone about the vertical at an even pace, from where it points, and it
 * stays there after. {@link #stop()} puts it down: the reports end. {@link #holdPortrait()} holds it
 * upright in portrait instead, its top leaning away by {@link #LEAN} degrees as a hand holds it (the
 * camera looks a little down), so the heading of its long side follows the turn.
 */
public final class SensorStandIn {
    /** Report interval in milliseconds. */
    public static final long INTERVAL = 50;
    /** How far the top of a phone held in portrait leans away from the user, in degrees. */
    public static final double LEAN = 15;
    private static boolean portrait;
    private static Handler main;
    private static Motion motion;

    private SensorStandIn() {}

    /** Holds the phone in landscape, still, reporting from now on. */
    public static synchronized void hold() {
        portrait = false;
        still();
    }

    /** Holds the phone in portrait, still, reporting from now on. */
    public static synchronized void holdPortrait() {
        portrait = true;
        still();
    }

    private static void still() {
        double yaw = motion == null ? 0 : motion.yawAt(SystemClock.uptimeMillis());
        start(new Motion(yaw, 0, SystemClock.uptimeMillis(), 0));
    }

    /** Turns the held phone by degrees (positive: counter-clockwise seen from above) over millis, from now. */
    public static synchronized void turn(float degrees, long millis) {
        long now = SystemClock.uptimeMillis();
        start(new Motion(motion == null ? 0 : motion.yawAt(now), degrees, now, millis));
    }

    /** Puts the phone down: no more reports. */
    public static synchronized void stop() {
        if (motion != null) main().removeCallbacks(motion);
        motion = null;
    }

    private static void start(Motion next) {
        stop();
        motion = next;
        main().post(next);
    }

    private static Handler main() {
        if (main == null || main.getLooper() != Looper.getMainLooper()) main = new Handler(Looper.getMainLooper());
        return main;
    }

    /** A yaw (degrees) turning by degrees between start and start + duration, reported every interval. */
    private static final class Motion implements Runnable {
        private final double yaw;
        private final double degrees;
        private final long start;
        private final long duration;

        Motion(double yaw, double degrees, long start, long duration) {
            this.yaw = yaw;
            this.degrees = degrees;
            this.start = start;
            this.duration = duration;
        }

        double yawAt(long time) {
            double share = duration <= 0 ? 1 : Math.min(1.0, Math.max(0, time - start) / (double) duration);
            return yaw + degrees * share;
        }

        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            report(Math.toRadians(yawAt(now)));
            main().postAtTime(this, now + INTERVAL);
        }
    }

    private static void report(double yaw) {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = Shadow.extract(manager);
        long now = SystemClock.elapsedRealtimeNanos();
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(gravity()).setTimestamp(now).build());
        float[] attitude = attitude(yaw);
        for (int type : new int[] {Sensor.TYPE_GAME_ROTATION_VECTOR, Sensor.TYPE_ROTATION_VECTOR}) {
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(manager.getDefaultSensor(type)).setValues(attitude).setTimestamp(now).build());
        }
    }

    /** Gravity in the phone's axes: along x in landscape, along y (and z, by the lean) in portrait. */
    private static float[] gravity() {
        if (!portrait) return new float[] {SensorManager.GRAVITY_EARTH, 0f, 0f};
        double lean = Math.toRadians(LEAN);
        return new float[] {0f, (float) (SensorManager.GRAVITY_EARTH * Math.cos(lean)), (float) (SensorManager.GRAVITY_EARTH * Math.sin(lean))};
    }

    /**
     * The rotation vector (x, y, z, w of the unit quaternion from the phone's axes to the world's:
     * east, north, up) of the landscape hold turned by yaw about up. The hold itself, x up, y west,
     * z south (the screen faces the user, the camera north), is the quaternion (0.5, -0.5, 0.5, 0.5).
     */
    private static float[] attitude(double yaw) {
        double c = Math.cos(yaw / 2);
        double s = Math.sin(yaw / 2);
        double w0 = 0.5, x0 = 0.5, y0 = -0.5, z0 = 0.5;
        if (portrait) {
            // x east, y up leaning north, z south: a turn about east by 90 degrees less the lean.
            double half = Math.toRadians(90 - LEAN) / 2;
            w0 = Math.cos(half);
            x0 = Math.sin(half);
            y0 = 0;
            z0 = 0;
        }
        return new float[] {(float) (c * x0 - s * y0), (float) (c * y0 + s * x0), (float) (c * z0 + s * w0), (float) (c * w0 - s * z0)};
    }
}
