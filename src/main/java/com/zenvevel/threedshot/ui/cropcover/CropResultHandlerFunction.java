/*
 * Binds a CropCoverFragment as its receiver. When invoked with a bitmap and a throwable, it passes
 * both to CropCoverFragment.deliverCropResult for that fragment and returns Unit.
 */
package com.zenvevel.threedshot.ui.cropcover;

import android.graphics.Bitmap;

import kotlin.jvm.internal.FunctionReference;
import com.zenvevel.functions.Function2;
import kotlin.Unit;

final class CropResultHandlerFunction extends FunctionReference implements Function2 {
    CropResultHandlerFunction(Object obj) {
        super(2, obj, CropCoverFragment.class, "handleCropResult", "handleCropResult(Landroid/graphics/Bitmap;Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Neither argument is checked for null here before being passed on.
        Bitmap bitmap = (Bitmap) obj;
        Throwable error = (Throwable) obj2;
        CropCoverFragment.deliverCropResult((CropCoverFragment) this.receiver, bitmap, error);
        return Unit.INSTANCE;
    }
}
