/*
 * Callback run with a captured Bitmap. It rejects a null image, then asks the fragment's view
 * model to navigate to the result. It passes the image together with the photo type and crop
 * params, which it reads from the fragment through its access methods at the moment of the call.
 */
package com.zenvevel.threedshot.ui.takephoto;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function1;

final class CaptureImageHandler extends Lambda implements Function1 {
    final TakePhotoFragment fragment;

    CaptureImageHandler(TakePhotoFragment takePhotoFragment) {
        super(1);
        this.fragment = takePhotoFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Bitmap image = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(image, "image");
        this.fragment.getViewModel().navigateToResult(image, TakePhotoFragment.access$getPhotoType(this.fragment), TakePhotoFragment.access$getCropParams(this.fragment));
        return Unit.INSTANCE;
    }
}
