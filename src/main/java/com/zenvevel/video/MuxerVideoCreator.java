package com.zenvevel.video;

import android.content.Context;
import android.util.Size;

import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.modelpreview.ModelPreviewParams;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.nativeframework.imaging.ImageInfo;
import com.zenvevel.threedshot.ui.modelprocessing.PlaybackMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Makes an MP4 video of a model's frames (VideoEncoder and FrameMuxer) on a worker thread and
 * saves it to the gallery. The frame order follows the preview params: the first frame, the
 * direction, the playback mode and the number of spins; one spin lasts the autorotate time.
 */
public final class MuxerVideoCreator implements MuxerSink {
    private static final String MIME_TYPE = "video/avc";
    private static final int MAX_SIDE = 1920;

    private final Context context;
    private Function1<? super Integer, Unit> progressCallback;
    private Function0<Unit> failureCallback;
    private Function0<Unit> completeCallback;
    private volatile boolean cancelled;
    private volatile Thread worker;

    public MuxerVideoCreator(Context context) {
        this.context = context.getApplicationContext();
    }

    public final void setProgressCallback(Function1<? super Integer, Unit> callback) {
        this.progressCallback = callback;
    }

    public final void setFailureCallback(Function0<Unit> callback) {
        this.failureCallback = callback;
    }

    public final void setCompleteCallback(Function0<Unit> callback) {
        this.completeCallback = callback;
    }

    /**
     * Stops a running export; the partial file is deleted and no callback follows.
     */
    public final void cancel() {
        this.cancelled = true;
    }

    public final void start(ModelPreviewParams params) {
        this.cancelled = false;
        Thread thread = new Thread(() -> createVideo(params), "MuxerVideoCreator");
        this.worker = thread;
        thread.start();
    }

    private boolean isCancelled() {
        return this.cancelled || Thread.currentThread() != this.worker;
    }

    private void createVideo(ModelPreviewParams params) {
        File file = new File(this.context.getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
        VideoEncoder encoder = null;
        try {
            CompressedImageContainer container = params.getPreviewContainer();
            int count = container.getCount();
            List<Integer> pass = framesOfOnePass(params, count);
            List<Integer> sequence = new ArrayList<>();
            int spins = params.getRotationMode() == PlaybackMode.DO_NOT_LOOP ? 1 : Math.max(1, params.getRepeats());
            for (int i = 0; i < spins; i++) {
                sequence.addAll(pass);
            }
            float frameTime = params.getAutorotateTime() / Math.max(1, pass.size());
            // Only an explicit "no watermark" choice (paid accounts) leaves the logo out.
            boolean withWatermark = !Boolean.FALSE.equals(params.getWithLogo());
            ImagesMuxerConfig config = new ImagesMuxerConfig(file, container, sequence, videoSize(container.getImageInfo(0)), MIME_TYPE, frameTime, withWatermark, null, 128);
            encoder = new VideoEncoder(config);
            encoder.setFrameCallback(progress -> {
                if (isCancelled()) {
                    throw new CancellationException("video export cancelled");
                }
                Function1<? super Integer, Unit> callback = this.progressCallback;
                if (callback != null) {
                    callback.invoke(progress);
                }
                return Unit.INSTANCE;
            });
            encoder.start();
            encoder.writeFrames(this.context);
            encoder.finish();
            encoder.stopMuxer();
            encoder = null;
            if (isCancelled()) {
                return;
            }
            ViewExtensionsKt.saveVideoToGallery(file, this.context);
            Function0<Unit> complete = this.completeCallback;
            if (complete != null) {
                complete.invoke();
            }
        } catch (Throwable e) {
            if (encoder != null) {
                try {
                    encoder.finish();
                } catch (Throwable ignored) {
                }
                try {
                    encoder.stopMuxer();
                } catch (Throwable ignored) {
                }
            }
            if (!isCancelled()) {
                e.printStackTrace();
                Function0<Unit> failure = this.failureCallback;
                if (failure != null) {
                    failure.invoke();
                }
            }
        } finally {
            file.delete();
        }
    }

    /**
     * One spin: every frame once, from the first frame on and wrapping round, backwards when
     * reverse is set; a boomerang goes there and back.
     */
    private static List<Integer> framesOfOnePass(ModelPreviewParams params, int count) {
        List<Integer> frames = new ArrayList<>();
        int first = Math.max(0, Math.min(params.getFirstIndex(), count - 1));
        for (int i = 0; i < count; i++) {
            int step = params.getReverse() ? -i : i;
            frames.add(((first + step) % count + count) % count);
        }
        if (params.getRotationMode() == PlaybackMode.BOOMERANG) {
            for (int i = count - 2; i > 0; i--) {
                frames.add(frames.get(i));
            }
        }
        return frames;
    }

    /**
     * The frames' size, scaled down so the longer side is at most 1920, with even sides as the
     * encoder needs.
     */
    private static Size videoSize(ImageInfo info) {
        int width = info.width;
        int height = info.height;
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(width, height));
        width = Math.round(width * scale) / 2 * 2;
        height = Math.round(height * scale) / 2 * 2;
        return new Size(width, height);
    }
}
