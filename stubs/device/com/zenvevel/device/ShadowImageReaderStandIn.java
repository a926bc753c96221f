// Stand-in for the phone's camera output buffers (ImageReader and its images): frames the camera posts come out as JPEG images.
package com.zenvevel.device;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;
import java.util.WeakHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowImageReader;

/**
 * Robolectric's image reader, which counts the buffers posted to its surface and tells the app's
 * listener, plus what it lacks: the bytes. The camera hands a frame over with {@link #post}; the
 * image the app acquires next carries it as its one plane, as a JPEG image does on a phone.
 */
@Implements(value = ImageReader.class)
public class ShadowImageReaderStandIn extends ShadowImageReader {
    private static final Map<Surface, ImageReader> readers = new WeakHashMap<>();

    @RealObject private ImageReader reader;
    private final Queue<byte[]> posted = new ArrayDeque<>();

    /** The reader whose surface this is, or null for any other surface (a preview, say). */
    public static ImageReader readerOf(Surface surface) {
        synchronized (readers) {
            return readers.get(surface);
        }
    }

    /** Posts a frame to the reader's surface, as the camera does when a capture completes. */
    public static void post(ImageReader reader, byte[] frame) {
        ShadowImageReaderStandIn shadow = Shadow.extract(reader);
        synchronized (shadow.posted) {
            shadow.posted.add(frame);
        }
        Surface surface = reader.getSurface();
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
    }

    @Implementation
    @Override
    protected Surface nativeGetSurface() {
        Surface surface = super.nativeGetSurface();
        synchronized (readers) {
            readers.put(surface, reader);
        }
        return surface;
    }

    @Implementation
    @Override
    protected int nativeImageSetup(Image image) {
        int status = super.nativeImageSetup(image);
        if (status == 0) {
            synchronized (posted) {
                ((SurfaceImage) Shadow.extract(image)).data = posted.poll();
            }
        }
        return status;
    }

    @Implementation(minSdk = 34, methodName = "nativeImageSetup")
    @Override
    protected int nativeImageSetupFromU(Image image) {
        return nativeImageSetup(image);
    }

    /** An acquired image: its plane holds the frame's bytes in a direct buffer. */
    @Implements(className = "android.media.ImageReader$SurfaceImage")
    public static class SurfaceImage extends ShadowImageReader.ShadowSurfaceImage {
        private byte[] data;
        private Plane plane;

        @Implementation
        protected Image.Plane[] getPlanes() {
            if (plane == null) {
                ByteBuffer buffer = ByteBuffer.allocateDirect(data == null ? 0 : data.length);
                if (data != null) buffer.put(data).flip();
                plane = new Plane(buffer);
            }
            return new Image.Plane[] {plane};
        }
    }

    private static final class Plane extends Image.Plane {
        private final ByteBuffer buffer;

        Plane(ByteBuffer buffer) {
            this.buffer = buffer;
        }

        @Override
        public int getRowStride() {
            return 0;
        }

        @Override
        public int getPixelStride() {
            return 0;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
