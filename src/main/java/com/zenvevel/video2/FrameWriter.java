package com.zenvevel.video2;

import android.media.MediaCodec;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;

/**
 * Writes the frames an encoder puts out into its MP4 file, on the thread Encoder.release starts,
 * until the end of the stream.
 */
final class FrameWriter implements Runnable {
    private static final long TIMEOUT_US = 10_000L;

    private final Encoder encoder;

    FrameWriter(Encoder encoder) {
        this.encoder = encoder;
        encoder.setWriter(this);
    }

    @Override
    public void run() {
        MediaCodec codec = encoder.codec;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        MediaMuxer muxer = null;
        int track = -1;
        try {
            muxer = new MediaMuxer(encoder.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            while (true) {
                int index = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // The track can only be added once the codec has told its output format.
                    track = muxer.addTrack(codec.getOutputFormat());
                    muxer.start();
                } else if (index >= 0) {
                    ByteBuffer data = codec.getOutputBuffer(index);
                    // Codec config data reaches the muxer through the output format instead.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        info.size = 0;
                    }
                    if (info.size > 0 && track >= 0 && data != null) {
                        data.position(info.offset);
                        data.limit(info.offset + info.size);
                        muxer.writeSampleData(track, data, info);
                    }
                    codec.releaseOutputBuffer(index, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (muxer != null) {
                try {
                    if (track >= 0) {
                        muxer.stop();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                muxer.release();
            }
            encoder.finish();
        }
    }
}
