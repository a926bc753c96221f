package com.zenvevel.video2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Composes a video frame: the camera preview as the screen shows it, the model frame laid over it
 * and the watermark on top. Positions and bounds are in view pixels; the frame shows the part of
 * the view inside the video bounds, scaled by the scale factor. The setters are called from the
 * UI thread while frames are drawn on the recording thread.
 */
final class Renderer {
    private final Bitmap frame;
    private final Canvas frameCanvas;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();

    /** Video pixels per view pixel. */
    private float scale = 1f;
    /** The scale the camera preview is shown at, about its centre. */
    private float speed = 1f;
    /** View pixels per model frame pixel. */
    private float zoom = 1f;
    private final RectF videoBounds = new RectF();
    /** Where the model frame's top-left is: x from the video bounds' left, y in the view. */
    private final PointF modelPosition = new PointF();
    private Bitmap watermark;
    /** The watermark's top-left in video pixels. */
    private final PointF watermarkPlace = new PointF();

    Renderer(int width, int height) {
        frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frameCanvas = new Canvas(frame);
    }

    public synchronized void setScale(float scale) {
        this.scale = scale;
    }

    public synchronized void setSpeed(float speed) {
        this.speed = speed;
    }

    public synchronized void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public synchronized void setVideoBounds(RectF bounds) {
        videoBounds.set(bounds);
    }

    public synchronized void setWatermarkPosition(PointF position) {
        modelPosition.set(position);
    }

    /** Keeps the watermark, which every frame then draws at the given video position. */
    public synchronized void drawWatermark(Bitmap watermark, PointF position) {
        this.watermark = watermark;
        watermarkPlace.set(position);
    }

    public synchronized void draw(Bitmap cameraPreview, Bitmap modelPreview) {
        frameCanvas.drawColor(Color.BLACK);

        matrix.reset();
        matrix.postScale(speed, speed, cameraPreview.getWidth() / 2f, cameraPreview.getHeight() / 2f);
        toVideo(matrix);
        frameCanvas.drawBitmap(cameraPreview, matrix, paint);

        matrix.reset();
        matrix.postScale(zoom, zoom);
        matrix.postTranslate(videoBounds.left + modelPosition.x, modelPosition.y);
        toVideo(matrix);
        frameCanvas.drawBitmap(modelPreview, matrix, paint);

        if (watermark != null) {
            frameCanvas.drawBitmap(watermark, watermarkPlace.x, watermarkPlace.y, paint);
        }
    }

    synchronized void drawTo(Canvas canvas) {
        canvas.drawBitmap(frame, 0f, 0f, null);
    }

    // Moves view pixels into the video: the bounds' top-left becomes the origin, then scaled.
    private void toVideo(Matrix matrix) {
        matrix.postTranslate(-videoBounds.left, -videoBounds.top);
        matrix.postScale(scale, scale);
    }
}
