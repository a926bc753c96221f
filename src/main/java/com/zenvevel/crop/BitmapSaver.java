/*
 * Callback given to the PixelBuffer in CropProcessor: each rendered bitmap becomes a RawImage, is
 * encoded with quality 70, and the encoded image is appended to the processor's
 * CompressedImageContainer.
 */
package com.zenvevel.crop;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.nativeframework.imaging.CompressedImage;
import com.zenvevel.nativeframework.imaging.RawImage;

final class BitmapSaver extends Lambda implements Function1 {

    final CropProcessor processor;

    BitmapSaver(CropProcessor cropProcessor) {
        super(1);
        this.processor = cropProcessor;
    }

    @Override // com.zenvevel.functions.Function1
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "result");
        RawImage rawImage = RawImage.fromBitmap(bitmap);
        CompressedImage encode = rawImage != null ? rawImage.encode(70) : null;
        if (encode != null) {
            CropProcessor.getCompressedImages(this.processor).emplaceImage(encode);
        }
        // Both native images are released here whether or not encoding succeeded; a null RawImage
        // means nothing was encoded or stored.
        if (rawImage != null) {
            rawImage.release();
        }
        if (encode != null) {
            encode.release();
        }
        return Unit.INSTANCE;
    }
}
