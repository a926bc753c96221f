/*
 * Records a video by rendering camera and model bitmaps through a session renderer into an
 * encoder, with a watermark stamped in the bottom-right corner. Callers set bounds and optionally
 * speed, then call startRecording to size the output and build the session. They feed frames
 * through drawFrame, then call stopRecording, which waits for the encoder, saves the temporary
 * file to the gallery and deletes it. While session is null, drawFrame and the renderer setters do
 * nothing.
 */
package com.zenvevel.video2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.zenvevel.extensions.VideoCodecProbe;
import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.Pair;
import kotlin.Unit;
import com.zenvevel.threedshot.R;
import kotlin.math.MathKt;

import java.io.File;

public final class VideoCreator {

    public VideoCreator(Context context) {
        this.context = context;
        speed = 1.0f;
    }

    /**
     * Must be set through setBounds before startRecording, which throws when it is null.
     */
    private RectF videoBounds;
    private PointF watermarkPosition;
    private Bitmap watermark;
    private Session session;
    private Encoder encoder;
    private File tempFile;
    /**
     * Starts at 1.0 and is only read in startRecording, so a change takes effect at the next
     * recording.
     */
    private float speed;
    private final Context context;

    public final void startRecording() {
        File tempFolder = new File((context == null ? null : context.getCacheDir()) + "/videoCreatorTemp");
        if (tempFolder.exists()) {
            // clear leftovers, stopping at the first file that cannot be deleted
            File[] files = tempFolder.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (!f.delete()) {
                        break;
                    }
                }
            }
        }
        final RectF bounds = videoBounds;
        float boundWidth = bounds == null ? 0F : bounds.width();
        float boundHeight = bounds == null ? 0F : bounds.height();
        // The current time in milliseconds names the file, so each recording gets a fresh file.
        String newFileName = String.valueOf(System.currentTimeMillis());
        tempFolder = new File((context == null ? null : context.getCacheDir()) + "/videoCreatorTemp");
        if (!tempFolder.exists()) {
            //noinspection ResultOfMethodCallIgnored
            tempFolder.mkdirs();
        }
        String filePath = tempFolder + "/" + newFileName + ".mp4";
        tempFile = new File(filePath);
        // The probe returns the encoder's largest supported width and height. If either is null,
        // the scale stays 1.
        Pair encodingScreenSize = VideoCodecProbe.findVideoEncoderSize$default(VideoCodecProbe.INSTANCE, null, 1);
        Integer maxWidth = (Integer) encodingScreenSize.getFirst();
        Integer maxHeight = (Integer) encodingScreenSize.getSecond();

        float sizeTransform = 1F;
        if (maxWidth != null && maxHeight != null) {
            if (maxWidth >= boundWidth && maxHeight >= boundHeight) {
                sizeTransform = 1F;
            } else {
                // The bounds shrink uniformly to fit both limits. For example, 2000x1000 against a
                // 1920x1080 limit gives min(0.96, 1.08) = 0.96, which yields 1920x960.
                sizeTransform = Math.min(maxWidth / boundWidth, maxHeight / boundHeight);
            }
        }
        // Encoder dimensions are rounded, then cut down to a multiple of four.
        int encodingVideoWidth = alignToMultipleOfFour(MathKt.roundToInt(boundWidth * sizeTransform));
        int encodingVideoHeight = alignToMultipleOfFour(MathKt.roundToInt(boundHeight * sizeTransform));
        if (bounds == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        int scaledWidth = alignToMultipleOfFour(MathKt.roundToInt(bounds.width() * sizeTransform));
        int scaledHeight = alignToMultipleOfFour(MathKt.roundToInt(bounds.height() * sizeTransform));
        // The watermark is a square with a side of one fifth of the shorter scaled side, placed
        // flush with the bottom-right corner. For example, 1920x960 gives a side of 192 at (1728,
        // 768).
        float minSize = Math.min(scaledWidth, scaledHeight) / 5F; // watermark div
        float displacement = minSize;
        float watermarkLeft = (float) scaledWidth - displacement;
        float watermarkTop = (float) scaledHeight - displacement;
        if (context == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_watermark);
        // The drawable is stretched to fill the square. If it is missing, the new bitmap stays
        // transparent.
        Bitmap watermarkBitmap = Bitmap.createBitmap(MathKt.roundToInt(minSize), MathKt.roundToInt(minSize), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(watermarkBitmap);
        if (drawable != null) {
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        }
        if (drawable != null) {
            drawable.draw(canvas);
        }

        watermark = watermarkBitmap;
        watermarkPosition = new PointF(watermarkLeft, watermarkTop);

        encoder = new Encoder(tempFile.getAbsolutePath());
        Encoder currentEncoder = encoder;
        assert currentEncoder != null;
        // The session is sized to the aligned encoding dimensions, not the raw bounds.
        session = new Session(currentEncoder, encodingVideoWidth, encodingVideoHeight);
        Renderer sessionRenderer = session.getRenderer();
        if (sessionRenderer != null) {
            // Scale, watermark, bounds and speed are pushed to the renderer in this order. Each
            // step is skipped when the session has no renderer.
            sessionRenderer.setScale(sizeTransform);
        }
        Renderer renderer = session.getRenderer();
        if (renderer != null) {
            Bitmap currentWatermark = this.watermark;
            if (currentWatermark == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            PointF currentPosition = this.watermarkPosition;
            if (currentPosition == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }

            renderer.drawWatermark(currentWatermark, currentPosition);
        }

        Renderer boundsRenderer = session.getRenderer();
        if (boundsRenderer != null) {
            RectF videoBounds = this.videoBounds;
            if (videoBounds == null) {
                // An empty rectangle stands in when bounds are absent.
                videoBounds = new RectF();
            }
            boundsRenderer.setVideoBounds(videoBounds);
        }

        sessionRenderer = session.getRenderer();
        if (sessionRenderer != null) {
            sessionRenderer.setSpeed(speed);
        }

        new FrameWriter(encoder);

        encoder.start();
        encoder.release();
    }

    public final void setBounds(RectF bounds) {
        videoBounds = bounds;
    }

    /**
     * Draws both bitmaps through the renderer, then steps the session once per call. It does
     * nothing before startRecording or after stopRecording.
     */
    public final void drawFrame(Bitmap cameraPreview, Bitmap modelPreview) {
        Session currentSession = session;
        if (currentSession != null) {
            Renderer renderer = currentSession.getRenderer();
            if (renderer != null) {
                renderer.draw(cameraPreview, modelPreview);
            }
        }

        Session stepSession = session;
        if (stepSession != null) {
            stepSession.step();
        }

    }

    /**
     * This change goes only to the current renderer. The stored watermarkPosition is not updated,
     * so the next recording starts again from the computed corner.
     */
    public final void setWatermarkPosition(PointF coordinates) {
        Session currentSession = session;
        if (currentSession != null) {
            Renderer renderer = currentSession.getRenderer();
            if (renderer != null) {
                renderer.setWatermarkPosition(coordinates);
            }
        }
    }

    /**
     * The zoom is not stored, so it is lost when a new session is built.
     */
    public final void setZoom(float zoom) {
        Session currentSession = session;
        if (currentSession != null) {
            Renderer renderer = currentSession.getRenderer();
            if (renderer != null) {
                renderer.setZoom(zoom);
            }
        }
    }

    public final void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * @param onError invoked when saving the recorded video to the gallery fails
     */
    public final void stopRecording(kotlin.jvm.functions.Function0<Unit> onError) {
        // Returns when no recording is running or it was already stopped, and onError is not
        // called in that case.
        if (tempFile == null) {
            return;
        }

        Encoder currentEncoder = encoder;
        if (currentEncoder != null) {
            // The stop request is followed by polling every 10 ms until the encoder reports that
            // it is inactive.
            currentEncoder.stop();
        }

        // wait until the encoder has finished
        while (true) {
            Encoder activeEncoder = encoder;
            if (activeEncoder == null || !activeEncoder.isActive()) {
                break;
            }
            try {
                Thread.sleep(10L);
            } catch (InterruptedException interrupted) {
                // The interruption is rethrown unchanged as an unchecked exception.
                throw sneakyThrow(interrupted);
            }
        }

        try {
            File lastTempFile = tempFile;
            if (lastTempFile != null) {
                ViewExtensionsKt.saveVideoToGallery(lastTempFile, context);
            }
        } catch (Throwable _throw) {
            // Any Throwable raised while saving, errors included, triggers onError. The temporary
            // file is still deleted afterwards.
            onError.invoke();
        }

        if (tempFile != null) {
            tempFile.delete();
        }
        // Clearing these fields makes a later stopRecording, drawFrame or setter call a no-op.
        tempFile = null;
        session = null;
    }

    /**
     * Rounds down to a multiple of four by stepping down one at a time. For example, 1081 gives
     * 1080, 963 gives 960, and 960 is returned unchanged.
     */
    private final int alignToMultipleOfFour(int vid) {
        float i = vid;
        int m = 4;
        if (i % (float) m != 0) {
            while (i % (float) m != 0) {
                i--;
            }
            return (int) i;

        } else {
            return vid;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
