/*
 * Picker entry for one gallery image, identified solely by its Uri.
 */
package com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ImageItem extends PickerItem {
    private final Uri uri;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and the hash both rest on the Uri alone, so two items built from the same Uri
        // compare equal and collapse into one in sets or map keys.
        return (obj instanceof ImageItem) && Intrinsics.areEqual(this.uri, ((ImageItem) obj).uri);
    }

    @Override
    public int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public String toString() {
        return "ImageItem(uri=" + this.uri + ')';
    }

    public ImageItem(Uri uri) {
        super(null);
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    public final Uri getUri() {
        return this.uri;
    }
}
