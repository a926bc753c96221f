package com.zenvevel.video2;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.IOException;

/**
 * An H.264 encoder fed through an input surface, whose output goes into the MP4 file at its path.
 * The session configures it for the video size; start runs the codec, release hands its output to
 * the writer, stop ends the stream, and isActive stays true until the writer has closed the file.
 */
final class Encoder {
    private static final String MIME_TYPE = "video/avc";
    private static final int FRAME_RATE = 30;

    final String path;
    MediaCodec codec;
    private Surface inputSurface;
    private FrameWriter writer;
    private volatile boolean active;

    Encoder(String path) {
        this.path = path;
    }

    /**
     * Configures the codec for frames of width x height and returns the surface they are drawn on.
     */
    Surface configure(int width, int height) {
        MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // A quarter of a bit per pixel per frame, as the model videos use.
        format.setInteger(MediaFormat.KEY_BIT_RATE, (int) (FRAME_RATE * 0.25f * width * height));
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        try {
            codec = MediaCodec.createEncoderByType(MIME_TYPE);
        } catch (IOException e) {
            throw new IllegalStateException("No encoder for " + MIME_TYPE, e);
        }
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        inputSurface = codec.createInputSurface();
        return inputSurface;
    }

    void setWriter(FrameWriter writer) {
        this.writer = writer;
    }

    public void start() {
        codec.start();
        active = true;
    }

    /**
     * Releases the running codec to its writer, which drains it on its own thread and frees the
     * codec, the surface and the file when the stream ends.
     */
    public void release() {
        if (writer != null) {
            new Thread(writer, "FrameWriter").start();
        } else {
            finish();
        }
    }

    /** Ends the input stream; the writer then finishes the file. */
    public void stop() {
        if (active) {
            codec.signalEndOfInputStream();
        }
    }

    public boolean isActive() {
        return active;
    }

    /** Called by the writer once the last frame is written. */
    void finish() {
        try {
            codec.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        codec.release();
        inputSurface.release();
        active = false;
    }
}
