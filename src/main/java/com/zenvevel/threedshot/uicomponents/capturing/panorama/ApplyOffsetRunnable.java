/*
 * Moves a given image view to a fixed horizontal offset: run sets its x to the pixel value dpToPx
 * returns for 24 dp in the stored context.
 */
package com.zenvevel.threedshot.uicomponents.capturing.panorama;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;

public final class ApplyOffsetRunnable implements Runnable {
    public final AppCompatImageView view;
    public final Context context;

    @Override
    public final void run() {
        ImageView imageView = this.view;
        Context context = this.context;
        int i = PanoramaCapturingView.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(imageView, "$this_apply");
        Intrinsics.checkNotNullParameter(context, "$context");
        // setX adjusts the view's translation against its laid-out left edge, so the offset is
        // measured from the parent's left side; the added 0.0F only widens the int to a float.
        imageView.setX(ViewExtensionsKt.dpToPx(24, context) + 0.0F);
    }

    public ApplyOffsetRunnable(AppCompatImageView view2, Context context2) {
        this.view = view2;
        this.context = context2;
    }
}
