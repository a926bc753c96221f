/*
 * Global layout listener that prepares the color picker for one image once that image's info can
 * be read. It selects the image and sizes the player to it. When filter params are given, it
 * builds an eraser filter from them and copies brightness, contrast and intensity into the picker.
 * It then queues the image apply, refreshes the frame, installs the bitmap callback, sets the
 * playback mode, queues a bounds reset and unregisters itself.
 */
package com.zenvevel.threedshot.uicomponents.review.settings;

import android.util.Size;
import android.view.ViewTreeObserver;

import com.zenvevel.effects.EraserFilter;
import kotlin.jvm.functions.Function1;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.nativeframework.imaging.ImageInfo;
import com.zenvevel.threedshot.domain.entity.BackgroundEraserFilterParams;

public final class LayoutSetupListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final long containerHandle;
    final int imageIndex;
    final ReviewSettingsView.ColorPickerView owner;
    final BackgroundEraserFilterParams params;
    final String path;

    LayoutSetupListener(long containerHandle, int imageIndex, ReviewSettingsView.ColorPickerView owner, BackgroundEraserFilterParams params, String path) {
        this.containerHandle = containerHandle;
        this.imageIndex = imageIndex;
        this.owner = owner;
        this.params = params;
        this.path = path;
    }

    @Override
    public void onGlobalLayout() {
        // A new container object wraps the same handle on every layout pass, including passes that
        // find no image info.
        CompressedImageContainer imageContainer = new CompressedImageContainer(this.containerHandle);
        ImageInfo info = imageContainer.getImageInfo(this.imageIndex);
        // Without image info the listener stays registered and retries on the next layout.
        if (info != null) {
            ReviewSettingsView.ColorPickerView.setSelectedIndex(this.owner, this.imageIndex);
            ReviewSettingsView.ColorPickerView.updatePlayerSize(this.owner, new Size(info.width, info.height));
            BackgroundEraserFilterParams params = this.params;
            // Null params leave the picker's filter, HSV values and intensity as they were.
            if (params != null) {
                ReviewSettingsView.ColorPickerView picker = this.owner;
                EraserFilter eraser = new EraserFilter();
                eraser.setParams(params);
                ReviewSettingsView.ColorPickerView.setCurrentFilter(picker, eraser);
                // HSV slot 2 takes the brightness and slot 1 the contrast, and the picker's other
                // slots keep their values.
                ReviewSettingsView.ColorPickerView.getHsv(picker)[2] = params.getBrightness();
                ReviewSettingsView.ColorPickerView.getHsv(picker)[1] = params.getContrast();
                // Intensity goes to the listener only if one is set. The params are applied to the
                // picker either way.
                Function1 intensityListener = ReviewSettingsView.ColorPickerView.getIntensityListener(picker);
                if (intensityListener != null) {
                    intensityListener.invoke(params.getIntensity());
                }
                ReviewSettingsView.ColorPickerView.setFilterParams(picker, params);
            }
            // The image apply is posted rather than run directly. ResetRunnable is posted later on
            // the same view, so it runs after the image is in place.
            ReviewSettingsView.ColorPickerView.getPlayerView(this.owner)
                    .post(new ApplyImageRunnable(this.owner, imageContainer));
            ReviewSettingsView.ColorPickerView.refreshFrame(this.owner);
            ReviewSettingsView.ColorPickerView.getPlayerView(this.owner)
                    .setBitmapListener(new BitmapCallback(this.owner));
            // The playback mode is chosen from the path together with the container's frame count.
            ReviewSettingsView.ColorPickerView.setPlaybackMode(this.owner, path, imageContainer.getCount());
            ReviewSettingsView.ColorPickerView.getPlayerView(this.owner)
                    .post(new ResetRunnable(this.owner));
            // Setup runs only on the first pass that finds image info. Earlier passes return
            // before this line and keep the listener registered.
            this.owner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
