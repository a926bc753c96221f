/*
 * One-shot layout listener that, after a grid tile's first layout pass, measures the adapter's
 * camera preview as a square as wide as that tile.
 */
package com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker;

import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ImagePickerGridAdapter adapter;
    final PickerViewHolder holder;

    PreviewLayoutListener(PickerViewHolder pickerViewHolder, ImagePickerGridAdapter imagePickerGridAdapter) {
        this.holder = pickerViewHolder;
        this.adapter = imagePickerGridAdapter;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first keeps later layout passes from measuring the preview again.
        this.holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        TextureView textureView = ImagePickerGridAdapter.getCameraPreview(this.adapter);
        // The camera preview must already be set, which happens when the camera tile attaches;
        // otherwise this check throws.
        Intrinsics.checkNotNull(textureView);
        // Square preview: the tile width is used for both dimensions.
        int squareSpec = View.MeasureSpec.makeMeasureSpec(this.holder.itemView.getWidth(), View.MeasureSpec.EXACTLY);
        // For example, a 360 px wide tile gives a 360 x 360 preview.
        textureView.measure(squareSpec, squareSpec);
    }
}
