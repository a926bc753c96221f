/*
 * Account action carrying the Uri of an image to crop. AccountActionMapper wraps that Uri in
 * crop-photo parameters for the crop-image screen. Equality and hashing use only the Uri.
 */
package com.zenvevel.threedshot.ui.account;

import android.net.Uri;

public final class CropImageAction extends AccountAction {
    private final Uri image;

    public final Uri getImage() {
        return this.image;
    }

    public CropImageAction(Uri image) {
        super(null);
        // The Uri must be non-null; hashCode depends on that and calls the Uri's hashCode without
        // a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CropImageAction)) {
            return false;
        } else {
            CropImageAction that = (CropImageAction) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.image, that.image);
        }
    }

    @Override
    public int hashCode() {
        return this.image.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("CropImage(image=").append(this.image).append(')').toString();
    }
}
