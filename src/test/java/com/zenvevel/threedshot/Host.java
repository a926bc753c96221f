package com.zenvevel.threedshot;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.provider.MediaStore;
import com.zenvevel.device.MediaStoreStandIn;
import com.zenvevel.device.SensorStandIn;
import com.zenvevel.device.ShadowSensorManagerStandIn;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * The host's part of a device job (capture, photo, video, review), shared by the launcher and the
 * tests. The camera, sensor and codec stand-ins are Robolectric shadows that every test has
 * (robolectric.properties), EGL10 comes first on the class path; what a user's phone adds is set here: the permissions a job asks for
 * already granted, free storage, Wi-Fi, the gallery (MediaStore), and the turn a capture is made with.
 */
public final class Host {
    private Host() {}

    /** Camera, microphone and media permissions granted; 8 GB free on the data partition; on Wi-Fi; an empty gallery. */
    public static void phone() {
        Application app = RuntimeEnvironment.getApplication();
        MediaStoreStandIn.install();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 4_000_000, 2_000_000, 2_000_000);
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), wifi);
    }

    /** A phone without the accelerometer and rotation-vector sensors (the stand-in fits them otherwise). */
    public static void withoutMotionSensors() {
        ShadowSensorManagerStandIn.unfit();
    }

    /** The phone held still in landscape, its sensors reporting, as a capture starts. */
    public static void hold() {
        SensorStandIn.hold();
    }

    /** The phone held still in portrait (the panorama's hold), its sensors reporting, as a capture starts. */
    public static void holdPortrait() {
        SensorStandIn.holdPortrait();
    }

    /** The phone's gallery holds these pictures (MediaStore's images; the last one newest). */
    public static void gallery(File... pictures) throws IOException {
        MediaStoreStandIn.install();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (File picture : pictures) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, picture.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            try (OutputStream out = resolver.openOutputStream(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values))) {
                Files.copy(picture.toPath(), out);
            }
        }
    }

    /** The held phone turned by degrees over millis of the host's clock, from now (a full round: a little over 360). */
    public static void turn(float degrees, long millis) {
        SensorStandIn.turn(degrees, millis);
    }
}
