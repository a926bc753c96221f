/*
 * One-argument callback that passes each bitmap it receives to whichever BitmapView the owning
 * CompressedImageView holds at that moment.
 */
package com.zenvevel.view;

import android.graphics.Bitmap;

import com.zenvevel.preview.BitmapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BitmapCallback extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    final CompressedImageView view;

    BitmapCallback(CompressedImageView compressedImageView) {
        super(1);
        this.view = compressedImageView;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "it");
        // The view is read at call time, so a bitmap that arrives before initImageView or
        // applySizes has set one is dropped.
        BitmapView imageView = CompressedImageView.getImageView(this.view);
        if (imageView != null) {
            imageView.showBitmap(bitmap);
        }
        return Unit.INSTANCE;
    }
}
