/*
 * Delivers a loaded image list to an image picker sheet: run maps each GalleryImage to its Uri,
 * submits the Uri list to the sheet's adapter and then hides the progress placeholders. It reads
 * the sheet's private adapter and binding through static accessors and changes views, so it has to
 * run on the main thread.
 */
package com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker;

import android.widget.LinearLayout;

import com.zenvevel.binding.WidgetImagepickerBinding;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.collections.CollectionsKt;
import com.zenvevel.threedshot.domain.entity.GalleryImage;

import java.util.ArrayList;
import java.util.List;

public final class ImagePickerUpdateTask implements Runnable {
    public final ImagePickerBottomSheet owner;
    public final List images;

    @Override
    public final void run() {
        ImagePickerBottomSheet imagePickerBottomSheet = this.owner;
        Iterable images = this.images;
        Intrinsics.checkNotNullParameter(imagePickerBottomSheet, "this$0");
        Intrinsics.checkNotNullParameter(images, "$images");
        ImagePickerAdapter imagePickerAdapter = ImagePickerBottomSheet.getAdapter(imagePickerBottomSheet);
        // With no adapter, the images are skipped but the placeholders are still hidden below.
        if (imagePickerAdapter != null) {
            // collectionSizeOrDefault sizes the list from the collection, falling back to 10 for a
            // plain iterable.
            ArrayList uris = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
            // Unchecked cast: an element that is not a GalleryImage throws ClassCastException
            // here.
            for (GalleryImage image : (Iterable<GalleryImage>) images) {
                uris.add(image.getUri());
            }
            imagePickerAdapter.submitImages(uris);
        }
        WidgetImagepickerBinding binding = ImagePickerBottomSheet.getBinding(imagePickerBottomSheet);
        // A null binding means the view was destroyed, and nothing is hidden.
        if (binding != null) {
            LinearLayout linearLayout = binding.progressLayout;
            if (linearLayout != null) {
                ViewExtensionsKt.makeInvisible(linearLayout);
            }
        }
    }

    public ImagePickerUpdateTask(ImagePickerBottomSheet imagePickerBottomSheet, List list) {
        this.owner = imagePickerBottomSheet;
        this.images = list;
    }
}
