/*
 * Runnable that loads a compressed image container into the color picker's player view. It then
 * sets the frame from the picker's current filter and requests a render. LayoutSetupListener posts
 * it to the player view, so it runs on that view's thread after setup.
 */
package com.zenvevel.threedshot.uicomponents.review.settings;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;

public final class ApplyImageRunnable implements Runnable {
    public final ReviewSettingsView.ColorPickerView owner;
    public final CompressedImageContainer imageContainer;

    public ApplyImageRunnable(ReviewSettingsView.ColorPickerView owner, CompressedImageContainer imageContainer) {
        this.owner = owner;
        this.imageContainer = imageContainer;
    }

    @Override
    public final void run() {
        ReviewSettingsView.ColorPickerView owner = this.owner;
        CompressedImageContainer imageContainer = this.imageContainer;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(imageContainer, "$imageContainer");
        ReviewSettingsView.ColorPickerView.getPlayerView(owner).setImage(imageContainer);
        // The frame is taken from the current filter after the image has been set. The render is
        // requested last, so it sees both changes.
        ReviewSettingsView.ColorPickerView.getPlayerView(owner).setFrame(ReviewSettingsView.ColorPickerView.getCurrentFilter(owner));
        ReviewSettingsView.ColorPickerView.getPlayerView(owner).requestRender();
    }
}
