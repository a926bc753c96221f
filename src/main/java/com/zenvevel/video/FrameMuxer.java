package com.zenvevel.video;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

/**
 * Writes the encoder's output into an MP4 file. Frames drawn through the encoder's input surface
 * carry the time they were drawn, so each sample is restamped at frameTime seconds after the one
 * before it, which gives the video its intended speed.
 */
public final class FrameMuxer {
    private final MediaMuxer muxer;
    private final long frameTimeUs;
    private int trackIndex = -1;
    private boolean started;
    private long frameIndex;

    public FrameMuxer(String path, float frameTime) {
        try {
            this.muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        this.frameTimeUs = (long) (frameTime * 1_000_000L);
    }

    public final boolean isStarted() {
        return this.started;
    }

    /**
     * Adds the video track with the encoder's output format and starts the muxer.
     */
    public final void addTrack(MediaFormat format) {
        this.trackIndex = this.muxer.addTrack(format);
        this.muxer.start();
        this.started = true;
    }

    public final void writeSampleData(ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) {
        bufferInfo.presentationTimeUs = this.frameIndex * this.frameTimeUs;
        this.frameIndex++;
        this.muxer.writeSampleData(this.trackIndex, buffer, bufferInfo);
    }

    /**
     * Finishes the file. A muxer that never started has nothing to finish and is only released.
     */
    public final void stop() {
        try {
            if (this.started) {
                this.muxer.stop();
            }
        } finally {
            this.started = false;
            this.muxer.release();
        }
    }
}
