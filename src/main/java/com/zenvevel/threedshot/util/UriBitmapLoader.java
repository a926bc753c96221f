/*
 * Loads a downscaled, mutable bitmap from a content URI. It first decodes only the bounds to
 * compute a power-of-two sample size for the target width. It then decodes the image with
 * ImageDecoder on API 28 and later, or with BitmapFactory before that, and returns an ARGB_8888
 * copy. A null Context makes every load return null.
 */
package com.zenvevel.threedshot.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;

import com.zenvevel.extensions.ViewExtensionsKt;

import java.io.InputStream;

public final class UriBitmapLoader {
    private final ContentResolver contentResolver;
    private final Resources resources;

    public UriBitmapLoader(Context context) {
        this.contentResolver = context == null ? null : context.getContentResolver();
        this.resources = context != null ? context.getResources() : null;
    }

    public final Bitmap loadBitmap(Uri uri, int maxWidth) {
        try {
            // Both fields are null only when the constructor received a null Context.
            if (this.contentResolver == null || this.resources == null) {
                return null;
            }
            // A failure to open here is outside the inner catch, so it reaches the caller
            // unchanged through sneakyThrow.
            InputStream openInputStream = this.contentResolver.openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(openInputStream, null, options);
            if (openInputStream != null) {
                openInputStream.close();
            }
            Size size = new Size(options.outWidth, options.outHeight);
            // Target width: the width fitSizeWithin returns for a box of maxWidth by 0, capped at
            // the image's own width so the image is never upscaled.
            int minWidth = Integer.min(ViewExtensionsKt.fitSizeWithin(new Size(maxWidth, 0), size).getWidth(), size.getWidth());
            // Largest power of two that keeps the decoded width at or above minWidth
            int sampleSize = 1;
            if (size.getWidth() > minWidth) {
                int halfWidth = size.getWidth() / 2;
                // For width 4000 and minWidth 1000, halfWidth is 2000. Dividing 2000 by 1 and by 2
                // gives at least 1000, but dividing by 4 does not, so sampleSize ends at 4 and the
                // image decodes 1000 wide.
                while (halfWidth / sampleSize >= minWidth) {
                    sampleSize *= 2;
                }
            }
            Bitmap bitmap;
            try {
                if (Build.VERSION.SDK_INT >= 28) {
                    SampleSizeListener sampleSizeListener = new SampleSizeListener(sampleSize);
                    ContentResolver contentResolver2 = this.contentResolver;
                    ImageDecoder.Source createSource = ImageDecoder.createSource(contentResolver2, uri);
                    bitmap = ImageDecoder.decodeBitmap(createSource, sampleSizeListener);
                } else {
                    int width = size.getWidth();
                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                    options2.inSampleSize = sampleSize;
                    options2.inDensity = width;
                    // BitmapFactory scales the sampled image by inTargetDensity over inDensity.
                    // For width 3000 with minWidth 1000, sampleSize is 2, so the 1500-wide sample
                    // is scaled by 2000/3000 to 1000.
                    options2.inTargetDensity = minWidth * sampleSize;
                    ContentResolver contentResolver3 = this.contentResolver;
                    InputStream openInputStream2 = contentResolver3 == null ? null : contentResolver3.openInputStream(uri);
                    try {
                        bitmap = BitmapFactory.decodeStream(openInputStream2, null, options2);
                    } finally {
                        if (openInputStream2 != null) {
                            openInputStream2.close();
                        }
                    }
                    if (bitmap != null) {
                        DisplayMetrics displayMetrics = this.resources == null ? null : this.resources.getDisplayMetrics();
                        // Stamps the display's densityDpi on the result, or 0 when display metrics
                        // are missing.
                        bitmap.setDensity(displayMetrics == null ? 0 : displayMetrics.densityDpi);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            if (bitmap != null) {
                // The copy is mutable and ARGB_8888 whatever config the decoder chose.
                return bitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
