package com.zenvevel.threedshot.uicomponents.review.settings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted after ApplyImageRunnable on the same view, so the image bounds are measured after the
 * image is applied.
 */
public final class ResetRunnable implements Runnable {
    public final ReviewSettingsView.ColorPickerView owner;

    public ResetRunnable(ReviewSettingsView.ColorPickerView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ReviewSettingsView.ColorPickerView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.updateImageBounds();
    }
}
