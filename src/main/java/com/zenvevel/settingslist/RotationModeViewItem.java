/*
 * Holds one rotation-mode row: title and description as ints, a mutable checked flag and a
 * PlaybackMode. Equality and hashing cover all four fields.
 */
package com.zenvevel.settingslist;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.threedshot.ui.modelprocessing.PlaybackMode;

public final class RotationModeViewItem {
    /**
     * Passed to TextView.setText(int) by the adapter, so it is read as a string resource id.
     */
    private final int description;
    private boolean checked;
    private final PlaybackMode rotationMode;
    private final int title;

    public RotationModeViewItem(final int title, final int description, final boolean checked, final PlaybackMode rotationMode) {
        Intrinsics.checkNotNullParameter((Object)rotationMode, "rotationMode");
        this.title = title;
        this.description = description;
        this.checked = checked;
        this.rotationMode = rotationMode;
    }

    public final int getDescription() {
        return this.description;
    }

    public final PlaybackMode getRotationMode() {
        return this.rotationMode;
    }

    public final int getTitle() {
        return this.title;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    /**
     * Because checked takes part in equals and hashCode, toggling it changes both for this same
     * object. The click listener's search by equality therefore depends on the flags at the moment
     * it runs.
     */
    public final void setChecked(final boolean checked) {
        this.checked = checked;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RotationModeViewItem)) {
            return false;
        }
        final RotationModeViewItem rotationModeViewItem = (RotationModeViewItem)o;
        // Playback modes are compared with ==, which matches equals for enum-style constants.
        return this.title == rotationModeViewItem.title && this.description == rotationModeViewItem.description && this.checked == rotationModeViewItem.checked && this.rotationMode == rotationModeViewItem.rotationMode;
    }

    @Override
    public int hashCode() {
        // Example: title 2, description 3, checked false and mode hash m give ((2 * 31 + 3) * 31 +
        // 0) * 31 + m, that is 62465 + m.
        return ((Integer.hashCode(this.title) * 31 + Integer.hashCode(this.description)) * 31 + (this.checked ? 1 : 0)) * 31 + this.rotationMode.hashCode();
    }

    @Override
    public String toString() {
        return "RotationModeViewItem(title=" + this.title + ", description=" + this.description + ", isChecked=" + this.checked + ", rotationMode=" + this.rotationMode + ')';
    }
}
