/*
 * Receives gallery load results for ImagePickerBottomSheet. Loaded images are posted to the
 * sheet's root view as an ImagePickerUpdateTask, and a load error dismisses the sheet.
 */
package com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker;

import android.widget.LinearLayout;

import com.zenvevel.binding.WidgetImagepickerBinding;
import com.zenvevel.gallery.ImagesLoadListener;
import com.zenvevel.threedshot.domain.entity.GalleryImage;
import com.zenvevel.threedshot.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImagesLoadCallback implements ImagesLoadListener {
    final ImagePickerBottomSheet dialog;

    ImagesLoadCallback(ImagePickerBottomSheet imagePickerBottomSheet) {
        this.dialog = imagePickerBottomSheet;
    }

    @Override
    public void onImagesLoaded(List<GalleryImage> images) {
        WidgetImagepickerBinding binding;
        LinearLayout root;
        Intrinsics.checkNotNullParameter(images, "images");
        binding = ImagePickerBottomSheet.getBinding(this.dialog);
        // If the sheet has no binding or no root view, the loaded images are dropped.
        if (binding == null || (root = binding.getRootView()) == null) {
            return;
        }
        // View.post queues the update on the main thread, so the sheet is changed from the UI
        // thread even when this listener is called from another thread.
        root.post(new ImagePickerUpdateTask(this.dialog, images));
    }

    @Override
    public void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        AppUtils.safeDismiss(this.dialog);
    }
}
