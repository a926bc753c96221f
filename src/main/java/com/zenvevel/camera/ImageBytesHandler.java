/*
 * Image callback for a single capture. It decodes the received bytes through
 * CameraController.decodeImage with rotation always on, uses rotate to choose the 180-degree
 * offset, and passes the bitmap to onImageCaptured. A null decode result is dropped, so the
 * consumer is not called for it.
 */
package com.zenvevel.camera;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class ImageBytesHandler extends Lambda implements Function1 {
    final CameraController controller;
    final boolean rotate;
    final Function1<Bitmap, Unit> onImageCaptured;

    @Override
    public Object invoke(Object obj) {
        byte[] bArr = (byte[]) obj;
        Intrinsics.checkNotNullParameter(bArr, "imageBytes");
        Bitmap bitmap = CameraController.decodeImage(this.controller, bArr, true, this.rotate);
        if (bitmap != null) {
            this.onImageCaptured.invoke(bitmap);
        }
        return Unit.INSTANCE;
    }

    ImageBytesHandler(CameraController cameraController, boolean z, Function1<? super Bitmap, Unit> function1) {
        super(1);
        this.controller = cameraController;
        this.rotate = z;
        this.onImageCaptured = (Function1<Bitmap, Unit>) function1;
    }
}
