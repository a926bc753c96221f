/*
 * Finds a crop rectangle for a set of images. Each image is rendered through an InvertedMaskFilter
 * into a shared bitmap by a PixelBuffer, whose BitmapSaver callback stores a compressed copy in a
 * CompressedImageContainer. Once the container holds one entry per image, PostProcessing.autoCrop
 * runs on it and reports back through CropCallback to notifyCropped, which converts the result to
 * percentages. The rectangle, or a full 0 to 100 fallback, goes to resultCallback, so
 * setCallback() must be called before processFrames() for the result to be seen.
 */
package com.zenvevel.crop;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Size;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.egl.PixelBuffer;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.mask.InvertedMaskFilter;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.nativeframework.imaging.RawImage;
import com.zenvevel.nativeframework.postprocessing.PostProcessing;
import com.zenvevel.nativeframework.postprocessing.PostProcessingListener;

import java.util.ArrayList;
import java.util.List;

public final class CropProcessor {
    private final Size imageSize;
    private final List<RawImage> images;
    private final InvertedMaskFilter imageCollector;
    private final CompressedImageContainer compressedImages;
    private final PixelBuffer frameSink;
    /**
     * Taken from the list size at construction; the wait loop compares the container count against
     * it.
     */
    private final int imageCount;
    /**
     * Defaults to IgnoreRectAction, which discards the rectangle.
     */
    private Function1<? super RectF, Unit> resultCallback;

    public CropProcessor(Size size, List<? extends RawImage> list) {
        Intrinsics.checkNotNullParameter(size, "imageSize");
        Intrinsics.checkNotNullParameter(list, "images");
        this.imageSize = size;
        this.images = (List<RawImage>) list;
        this.imageCount = list.size();
        this.imageCollector = new InvertedMaskFilter(list);
        this.compressedImages = new CompressedImageContainer();
        this.frameSink = new PixelBuffer(false, new BitmapSaver(this));
        this.resultCallback = IgnoreRectAction.INSTANCE;
    }

    public static final CompressedImageContainer getCompressedImages(CropProcessor cropProcessor) {
        return cropProcessor.compressedImages;
    }

    public final void processFrames() {
        try {
            this.frameSink.setFilter(this.imageCollector);
            // One ARGB_8888 bitmap of imageSize is reused for every frame and recycled after the
            // loop.
            Bitmap bitmap = Bitmap.createBitmap(this.imageSize.getWidth(), this.imageSize.getHeight(), Bitmap.Config.ARGB_8888);
            int count = this.imageCount;
            for (int index = 0; index < count; index++) {
                // The filter's frame index is set to each image position in turn, from 0 to
                // imageCount - 1, before rendering.
                this.imageCollector.setFrameIndex(index);
                PixelBuffer pixelBuffer = this.frameSink;
                Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                pixelBuffer.processBitmap(bitmap, false);
            }
            bitmap.recycle();
            this.frameSink.queueDestroy();
            // Wait briefly for all compressed frames to arrive.
            int attempts = 10;
            // attempts goes from 10 down to 1 with a 50 ms sleep each time, so the wait lasts at
            // most about 500 ms before it breaks at 0.
            while (this.compressedImages.getCount() != this.imageCount) {
                int remaining = attempts - 1;
                if (attempts <= 0) {
                    break;
                }
                Thread.sleep(50L);
                attempts = remaining;
            }
            // If not every frame arrived, the partial container is released and the whole image,
            // 0,0 to 100,100 in percent, is reported.
            if (this.compressedImages.getCount() != this.imageCount) {
                this.compressedImages.release();
                this.resultCallback.invoke(new RectF(0.0f, 0.0f, 100.0f, 100.0f));
                return;
            }
            PostProcessingListener listener = new PostProcessingListener();
            PostProcessing processing = new PostProcessing(listener, "");
            listener.registerCropRectangleCallback(new CropCallback(
                    processing,
                    listener,
                    this
            ));
            processing.autoCrop(this.compressedImages);
        } catch (Throwable th) {
            // Any failure, including an interrupted sleep, is rethrown unchanged and unwrapped.
            throw sneakyThrow(th);
        }
    }

    public final void setCallback(Function1<? super RectF, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.resultCallback = function1;
    }

    public static void notifyCropped(float[] rect, PostProcessing postProcessing, PostProcessingListener listener, CropProcessor cropProcessor) {
        Intrinsics.checkNotNullParameter(postProcessing, "$postProcessing");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(cropProcessor, "this$0");
        Intrinsics.checkNotNullExpressionValue(rect, "rect");
        // Each value is multiplied by 100 and read as left, top, width, height; the last two are
        // added to the first two to get right and bottom. Example: {0.25, 0.5, 0.5, 0.25} becomes
        // 25, 50, 50, 25, giving RectF(25, 50, 75, 75). At least four values are needed.
        ArrayList arrayList = new ArrayList(rect.length);
        for (float v1 : rect) {
            arrayList.add(Float.valueOf(v1 * 100.0f));
        }
        // All three native holders are released before the callback is invoked.
        postProcessing.release();
        listener.release();
        cropProcessor.compressedImages.release();
        float floatValue = ((Number) arrayList.get(0)).floatValue();
        float floatValue2 = ((Number) arrayList.get(1)).floatValue();
        float floatValue3 = floatValue + ((Number) arrayList.get(2)).floatValue();
        float floatValue4 = floatValue2 + ((Number) arrayList.get(3)).floatValue();
        cropProcessor.resultCallback.invoke(new RectF(floatValue, floatValue2, floatValue3, floatValue4));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
