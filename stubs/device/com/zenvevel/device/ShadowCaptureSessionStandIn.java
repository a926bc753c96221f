// Stand-in for the phone's camera capture session (camera2 CameraCaptureSession): each capture request brings a frame to its image readers.
package com.zenvevel.device;

import android.hardware.camera2.CameraCaptureSession.CaptureCallback;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;

/**
 * Robolectric's session (repeating requests, close) with what a capture does on a phone: one frame
 * interval after the request, the camera's next frame reaches every image reader the request
 * targets, on the thread that asked (its looper, on the host's clock). The preview runs on the
 * repeating request and needs no frames here. abortCaptures drops the captures not yet delivered.
 */
@Implements(value = CameraCaptureSessionImpl.class, isInAndroidSdk = false)
public class ShadowCaptureSessionStandIn extends ShadowCameraCaptureSessionImpl {
    private final Object pending = new Object();
    private final Map<Looper, Handler> handlers = new HashMap<>();

    @Implementation
    @Override
    protected int capture(CaptureRequest request, CaptureCallback callback, Handler handler) {
        List<ImageReader> readers = new ArrayList<>();
        for (Surface target : request.getTargets()) {
            ImageReader reader = ShadowImageReaderStandIn.readerOf(target);
            if (reader != null) readers.add(reader);
        }
        Runnable delivery = () -> {
            for (ImageReader reader : readers) {
                ShadowImageReaderStandIn.post(reader, CameraStandIn.frame(reader.getWidth(), reader.getHeight()));
            }
        };
        Looper looper = Looper.myLooper();
        if (looper == null) {
            delivery.run();
        } else {
            Handler here;
            synchronized (handlers) {
                here = handlers.computeIfAbsent(looper, Handler::new);
            }
            here.postAtTime(delivery, pending, SystemClock.uptimeMillis() + 1000 / CameraStandIn.FRAME_RATE);
        }
        return 1;
    }

    @Implementation
    protected void abortCaptures() {
        synchronized (handlers) {
            for (Handler handler : handlers.values()) handler.removeCallbacksAndMessages(pending);
        }
    }

    @Implementation
    @Override
    protected void close() {
        abortCaptures();
        super.close();
    }
}
