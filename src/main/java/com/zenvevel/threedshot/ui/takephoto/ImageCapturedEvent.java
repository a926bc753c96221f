/*
 * Event raised when a photo has been captured, carrying the non-null Bitmap. TakePhotoActionMapper
 * wraps that image in CropPhotoViewParams for the image-cropping screen.
 */
package com.zenvevel.threedshot.ui.takephoto;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class ImageCapturedEvent extends TakePhotoEvent {
    private final Bitmap image;

    public ImageCapturedEvent(Bitmap image) {
        super(null);
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
    }

    public final Bitmap getImage() {
        return this.image;
    }

    /**
     * Equality and hashCode rest entirely on the Bitmap's own equals and hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageCapturedEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, ((ImageCapturedEvent) other).image)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.image.hashCode();
    }

    /**
     * Printed under the label ProfileImageCaptured rather than the class name.
     */
    public String toString() {
        StringBuilder r = Strings.newBuilder("ProfileImageCaptured(image=");
        r.append(this.image);
        r.append(')');
        return r.toString();
    }
}
