// Stand-in for the phone's back camera, the one device camera this host has: what it tells about itself and the frames it takes.
package com.zenvevel.device;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.util.Range;
import android.util.Size;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import static org.robolectric.Shadows.shadowOf;

/**
 * Camera "0", facing back, FULL hardware level. Its still sizes are those of the legacy camera API's
 * parameters on this host (320x240, 640x480, 800x600), so both APIs name the same sizes. A frame is
 * a JPEG of the scene in front of it: a blue box on a grey table top, which moves a little from one
 * frame to the next, as it does while the phone walks round it.
 */
public final class CameraStandIn {
    public static final String BACK_ID = "0";
    /** Frames per second the camera delivers, on the host's clock. */
    public static final int FRAME_RATE = 15;

    private static final Size[] STILL_SIZES = {new Size(320, 240), new Size(640, 480), new Size(800, 600)};
    private static final Size[] PREVIEW_SIZES = {new Size(320, 240), new Size(640, 480), new Size(1280, 720)};
    /** The camera HAL's formats for JPEG stills (BLOB) and for preview surfaces (IMPLEMENTATION_DEFINED). */
    private static final int HAL_BLOB = 0x21;
    private static final int HAL_IMPLEMENTATION_DEFINED = 0x22;
    private static final AtomicInteger frames = new AtomicInteger();

    private CameraStandIn() {}

    /** What the app reads of the camera: facing, sizes, zoom, focus and stabilisation, calibration. */
    public static CameraCharacteristics characteristics() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        StreamConfigurationMapBuilder map = StreamConfigurationMapBuilder.newBuilder();
        for (Size size : STILL_SIZES) map.addOutputSize(HAL_BLOB, size);
        for (Size size : PREVIEW_SIZES) map.addOutputSize(HAL_IMPLEMENTATION_DEFINED, size);
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build());
        shadow.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        shadow.set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, new Range<>(0.6f, 8f));
        shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES,
                new Range[] {new Range<>(FRAME_RATE, FRAME_RATE), new Range<>(15, 30)});
        shadow.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES,
                new int[] {CameraMetadata.CONTROL_AF_MODE_OFF, CameraMetadata.CONTROL_AF_MODE_AUTO});
        shadow.set(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION,
                new int[] {CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_OFF, CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_ON});
        shadow.set(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES,
                new int[] {CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_OFF, CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON});
        // fx, fy, cx, cy, skew in pixels of the largest still size.
        shadow.set(CameraCharacteristics.LENS_INTRINSIC_CALIBRATION, new float[] {640f, 640f, 400f, 300f, 0f});
        // The request keys the camera takes (a hidden key, read by getAvailableCaptureRequestKeys).
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_REQUEST_KEYS, new int[0]);
        return characteristics;
    }

    /** The next frame at the given size, as JPEG bytes. */
    public static byte[] frame(int width, int height) {
        int index = frames.getAndIncrement();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D canvas = image.createGraphics();
        canvas.setColor(new Color(0xD8D8D8));
        canvas.fillRect(0, 0, width, height);
        // The box is a third of the frame; it sways up to a tenth of the width, a step per frame.
        int side = Math.min(width, height) / 3;
        int sway = (int) Math.round(Math.sin(index * 0.2) * width / 10);
        canvas.setColor(new Color(0x1E4FC8));
        canvas.fillRect((width - side) / 2 + sway, (height - side) / 2, side, side);
        canvas.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpeg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
