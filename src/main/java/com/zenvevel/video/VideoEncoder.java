/*
 * Encodes a sequence of compressed images into a video. The constructor builds a MediaFormat and
 * an encoder for the configured MIME type. start() configures the encoder with a Surface input.
 * writeFrames decodes each sequenced image, scales it, optionally stamps a watermark, draws it
 * onto that surface and drains the encoded output into the FrameMuxer. finish() signals end of
 * stream and releases the codec and the surface. Call order is start, writeFrames, finish; finish
 * still writes samples to the muxer, so it comes before stopMuxer.
 */
package com.zenvevel.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.CamcorderProfile;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import kotlin.math.MathKt;
import com.zenvevel.nativeframework.buffers.SizedBuffer;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import kotlin.ranges.IntRange;
import com.zenvevel.threedshot.R;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public final class VideoEncoder {

    private final ImagesMuxerConfig config;

    private final MediaCodec codec;

    /**
     * Encoder settings built once in the constructor and applied by start().
     */
    private final MediaFormat outputFormat;

    private final MediaCodec.BufferInfo bufferInfo;

    /**
     * Created by start(); frames are drawn onto it, and finish() releases it.
     */
    private Surface inputSurface;

    /**
     * Receives progress as a whole percent after each drawn frame; defaults to a callback that
     * ignores the value.
     */
    private Function1<? super Integer, Unit> frameCallback;

    private FrameMuxer muxer;

    public VideoEncoder(ImagesMuxerConfig imagesMuxerConfig) throws IOException {
        Intrinsics.checkNotNullParameter(imagesMuxerConfig, "imagesMuxerConfig");
        this.config = imagesMuxerConfig;
        this.frameCallback = FrameCallbackFunction.instance;

        // Profile 1 is CamcorderProfile.QUALITY_HIGH; its frame rate sets the encode rate.
        int frameRate = CamcorderProfile.get(1).videoFrameRate;
        MediaFormat createVideoFormat = MediaFormat.createVideoFormat(imagesMuxerConfig.getMimeType(), imagesMuxerConfig.getVideoSize().getWidth(), imagesMuxerConfig.getVideoSize().getHeight());
        Intrinsics.checkNotNullExpressionValue(createVideoFormat, "createVideoFormat(\n     …ideoSize.height\n        )");
        createVideoFormat.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // At 30 fps and 1280x720 this is 30 × 0.25 × 921600 = 6,912,000. The profile's
        // videoBitRate is passed to nullIfFalse with the test kbps > maxBitrate, and kbps is used
        // whenever that returns null.
        int kbps = (int) (((float) frameRate) * 0.25f * ((float) imagesMuxerConfig.getVideoSize().getWidth()) * ((float) imagesMuxerConfig.getVideoSize().getHeight()));
        int maxBitrate = CamcorderProfile.get(1).videoBitRate;
        Integer nullIfFalse = ViewExtensionsKt.nullIfFalse(kbps > maxBitrate, Integer.valueOf(maxBitrate));
        createVideoFormat.setInteger("bitrate", nullIfFalse != null ? nullIfFalse.intValue() : kbps);
        createVideoFormat.setInteger("frame-rate", frameRate);
        // One key frame every 3 seconds.
        createVideoFormat.setInteger("i-frame-interval", 3);
        this.outputFormat = createVideoFormat;

        // Throws IOException when no encoder exists for the MIME type, so construction fails
        // before start().
        MediaCodec createEncoderByType = MediaCodec.createEncoderByType(imagesMuxerConfig.getMimeType());
        Intrinsics.checkNotNullExpressionValue(createEncoderByType, "createEncoderByType(\n   …uxerConfig.mimeType\n    )");
        this.codec = createEncoderByType;
        this.bufferInfo = new MediaCodec.BufferInfo();
        this.muxer = imagesMuxerConfig.getFrameMuxer();
    }

    /**
     * With z true, first signals end of input, then loops until a buffer carries the end-of-stream
     * flag. With z false, returns at the first try-again-later, so frame writing never blocks
     * beyond one 10 ms wait.
     */
    private final void drainEncoder(boolean z) {
        if (z) {
            codec.signalEndOfInputStream();
        }

        ByteBuffer[] outputBuffers = codec.getOutputBuffers();
        while (true) {
            int dequeueOutputBuffer = codec.dequeueOutputBuffer(this.bufferInfo, 10000L);
            // -3 is INFO_OUTPUT_BUFFERS_CHANGED, after which the cached buffer array is stale and
            // must be fetched again.
            if (dequeueOutputBuffer == -3) {
                outputBuffers = codec.getOutputBuffers();
            } else if (dequeueOutputBuffer != -2) {
                if (dequeueOutputBuffer == -1) {
                    // Only keep waiting for output while draining to the end of the stream
                    if (!z) {
                        return;
                    }
                } else {
                    ByteBuffer byteBuffer = outputBuffers == null ? null : outputBuffers[dequeueOutputBuffer];
                    if (byteBuffer != null) {
                        final MediaCodec.BufferInfo bufferInfo = this.bufferInfo;
                        // Flag 2 marks codec config data, which reaches the muxer through the
                        // output format given to addTrack, so its size is zeroed to skip writing
                        // it.
                        if ((bufferInfo.flags & 2) != 0) {
                            bufferInfo.size = 0;
                        }
                        // Writing a sample requires the muxer to have started by now; otherwise
                        // this throws.
                        if (bufferInfo.size != 0) {
                            if (muxer.isStarted()) {
                                muxer.writeSampleData(byteBuffer, this.bufferInfo);
                            } else {
                                throw new RuntimeException("muxer hasn't started");
                            }
                        }
                        // Returns the buffer to the codec; without this the encoder runs out of
                        // output buffers and stalls.
                        codec.releaseOutputBuffer(dequeueOutputBuffer, false);
                        // Flag 4 is end of stream, which ends the drain started by finish().
                        if ((this.bufferInfo.flags & 4) != 0) {
                            return;
                        }
                    } else {
                        throw new RuntimeException("encoderOutputBuffer  " + dequeueOutputBuffer + " was null");
                    }
                }
            } else if (!muxer.isStarted()) {
                MediaFormat outputFormat = codec.getOutputFormat();
                Intrinsics.checkNotNullExpressionValue(outputFormat, "mediaCodec.outputFormat");
                muxer.addTrack(outputFormat);
            } else {
                return;
            }
        }
    }

    /**
     * Needs start() first, since inputSurface stays null until then and nothing would be drawn.
     * Each entry of framesSequence is decoded and drawn in order, followed by a non-blocking
     * drain.
     */
    public final void writeFrames(Context context) {
        Bitmap bitmap;
        PointF pointF;
        Intrinsics.checkNotNullParameter(context, "context");

        final CompressedImageContainer container = config.getContainer();
        final List<Integer> framesSequence = config.getFramesSequence();
        if (config.getWithWatermark()) {
            Size videoSize = config.getVideoSize();
            int width = videoSize.getWidth();
            int height = videoSize.getHeight();
            // The watermark side is a fifth of the shorter edge, placed flush with the
            // bottom-right corner: for 1280x720 the side is 144 at (1136, 576).
            float width2 = width - (Math.min(width, height) / 5.0f);
            float height2 = height - (Math.min(width, height) / 5.0f);
            Drawable drawableCompat = ContextCompat.getDrawable(context, R.drawable.ic_watermark);
            bitmap = Bitmap.createBitmap(MathKt.roundToInt(Math.min(width, height) / 5.0f), MathKt.roundToInt(Math.min(width, height) / 5.0f), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // A null drawable leaves the watermark bitmap blank, but it is still drawn.
            if (drawableCompat != null) {
                drawableCompat.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            }
            if (drawableCompat != null) {
                drawableCompat.draw(canvas);
            }
            Intrinsics.checkNotNullExpressionValue(bitmap, "watermark");
            pointF = new PointF(width2, height2);
        } else {
            bitmap = null;
            pointF = null;
        }
        int i = 0;
        for (Object obj : framesSequence) {
            int i2 = i + 1;
            String tag = Intrinsics.stringPlus("Trying to get index #", Integer.valueOf(i));
            Intrinsics.checkNotNullParameter(framesSequence, "<this>");
            Log.d(tag, Intrinsics.stringPlus("of ", new IntRange(0, framesSequence.size() - 1)));
            // A null copy skips the entry with no drawing and no progress call, so progress may
            // not reach 100.
            SizedBuffer copyImageData = container.copyImageData(((Number) obj).intValue());
            byte[] byteArray = copyImageData == null ? null : copyImageData.toByteArray();
            String arrays = Arrays.toString(byteArray);
            Intrinsics.checkNotNullExpressionValue(arrays, "toString(this)");
            Log.d("Bytes", arrays);
            if (byteArray != null) {
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                // Stretched to exactly the video size without keeping the aspect ratio; false
                // selects unfiltered scaling.
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeByteArray, config.getVideoSize().getWidth(), config.getVideoSize().getHeight(), false);

                Surface surface = inputSurface;
                // A null dirty rectangle locks the whole surface, so every frame fully redraws it.
                Canvas lockCanvas = surface == null ? null : surface.lockCanvas(null);
                if (config.getWithWatermark()) {
                    Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "muxBitmap");
                    Intrinsics.checkNotNull(bitmap);
                    Intrinsics.checkNotNull(pointF);
                    if (lockCanvas != null) {
                        lockCanvas.drawBitmap(createScaledBitmap, 0.0f, 0.0f, null);
                    }
                    if (lockCanvas != null) {
                        lockCanvas.drawBitmap(bitmap, pointF.x, pointF.y, null);
                    }
                    Surface surface2 = inputSurface;
                    if (surface2 != null) {
                        surface2.unlockCanvasAndPost(lockCanvas);
                    }
                    // Draining after each frame keeps encoder output moving so input frames are
                    // not held back.
                    drainEncoder(false);
                } else {
                    Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "muxBitmap");

                    if (lockCanvas != null) {
                        lockCanvas.drawBitmap(createScaledBitmap, 0.0f, 0.0f, null);
                    }

                    Surface surface2 = inputSurface;
                    if (surface2 != null) {
                        surface2.unlockCanvasAndPost(lockCanvas);
                    }
                    drainEncoder(false);
                }
                // The native buffer and both bitmaps are freed each frame, so memory does not grow
                // with the sequence length.
                copyImageData.release();
                decodeByteArray.recycle();
                createScaledBitmap.recycle();
                // The percent counts entries processed: with 3 entries the callback gets 33, 67,
                // then 100.
                this.frameCallback.invoke(MathKt.roundToInt((i2 * 100.0f) / framesSequence.size()));
            }
            i = i2;
        }
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    public final void stopMuxer() {
        muxer.stop();
    }

    public final void finish() {
        // Drains until end of stream before stopping, so the last frames reach the muxer; the
        // codec and surface cannot be reused afterward.
        drainEncoder(true);
        codec.stop();
        codec.release();
        Surface surface = inputSurface;
        if (surface != null) {
            surface.release();
        }
    }

    public final void setFrameCallback(Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.frameCallback = function1;
    }

    public final void start() {
        // Flag 1 is CONFIGURE_FLAG_ENCODE; no output surface or crypto is used.
        codec.configure(outputFormat, null, null, 1);
        // MediaCodec requires the input surface to be created after configure and before start.
        inputSurface = codec.createInputSurface();
        codec.start();
        // Early drain picks up any output already available, such as the format change that adds
        // the muxer track.
        drainEncoder(false);
    }
}
