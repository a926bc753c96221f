// Stand-in for the phone's video encoder (MediaCodec fed through an input surface): each frame drawn on the surface comes out as a sample, and the end of input ends the stream.
package com.zenvevel.device;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;

/**
 * Robolectric's codec, which passes each queued input buffer through to an output buffer, with the
 * parts an encoder fed by a surface needs: {@code createInputSurface} gives a surface whose posted
 * frames are queued as input (each frame as JPEG bytes: a plain stand-in for the compressed picture,
 * not H.264), and {@code signalEndOfInputStream} queues the end of the stream, so a draining loop
 * sees BUFFER_FLAG_END_OF_STREAM and the muxer is stopped with the frames written. A video encoder
 * made by type gets buffers large enough for a frame.
 */
@Implements(value = MediaCodec.class)
public class ShadowMediaCodecStandIn extends ShadowMediaCodec {
    private static final int FRAME_BUFFER_SIZE = 1 << 20;
    private static final long INPUT_WAIT_US = 1_000_000;

    private MediaFormat format;
    private int framesQueued;

    @Implementation
    @Override
    protected void __constructor__(String name, boolean nameIsType, boolean encoder) {
        if (encoder && nameIsType && name.startsWith("video/")) {
            addEncoder(name, new CodecConfig(FRAME_BUFFER_SIZE, FRAME_BUFFER_SIZE, new CodecConfig.Codec() {
                @Override
                public void process(ByteBuffer in, ByteBuffer out) {
                    out.put(in);
                }

                @Override
                public void onConfigured(MediaFormat configured, Surface surface, MediaCrypto crypto, int flags) {
                    format = configured;
                }
            }));
        }
        super.__constructor__(name, nameIsType, encoder);
    }

    @Implementation
    protected Surface createInputSurface() {
        return new InputSurface();
    }

    @Implementation
    protected void signalEndOfInputStream() {
        queue(new byte[0], MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    }

    private void queue(byte[] data, int flags) {
        int index = native_dequeueInputBuffer(INPUT_WAIT_US);
        if (index < 0) return;
        getBuffer(true, index).put(data);
        int rate = format != null && format.containsKey(MediaFormat.KEY_FRAME_RATE) ? format.getInteger(MediaFormat.KEY_FRAME_RATE) : 30;
        native_queueInputBuffer(index, 0, data.length, framesQueued * 1_000_000L / rate, flags);
        if (data.length > 0) framesQueued++;
    }

    /** The encoder's input surface: a canvas over a frame-sized bitmap, queued as a sample when posted. */
    private final class InputSurface extends Surface {
        private Bitmap frame;

        @Override
        public Canvas lockCanvas(Rect dirty) {
            if (frame == null) {
                frame = Bitmap.createBitmap(format.getInteger(MediaFormat.KEY_WIDTH), format.getInteger(MediaFormat.KEY_HEIGHT),
                        Bitmap.Config.ARGB_8888);
            }
            return new Canvas(frame);
        }

        @Override
        public Canvas lockHardwareCanvas() {
            return lockCanvas(null);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            ByteArrayOutputStream sample = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 80, sample);
            queue(sample.toByteArray(), framesQueued == 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
        }
    }
}
