/*
 * Mutable holder of background removal settings: an enabled flag, a background image URI, a crop
 * rectangle and a bitmap. copy$default builds a new instance taking each field from a source or
 * from its arguments, and the masked constructor gives an instance with only the flag possibly
 * set. equals and hashCode cover all four fields, bitmap included, and every field has a setter,
 * so an instance changed after being stored in a hash-based collection may no longer be found
 * there.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveBackgroundParams {
    private boolean areEnabled;
    private RectF cropRect;
    private Uri modelBackground;
    /**
     * Left out by serializers that honour the transient modifier, yet still part of equals,
     * hashCode and toString.
     */
    private transient Bitmap modelBackgroundBitmap;

    // Each value is either copied from the source or taken from the arguments, as the mask selects
    public static RemoveBackgroundParams copy$default(RemoveBackgroundParams removeBackgroundParams, boolean areEnabled, Uri uri, Bitmap bitmap, RectF rectF, int mask) {
        // Mask bits select what comes from the source: 1 keeps its areEnabled, 2 its
        // modelBackground, 4 its bitmap and 8 its cropRect. Mask 3 keeps the flag and the URI and
        // takes the bitmap and the crop from the arguments.
        if ((mask & 1) != 0) {
            areEnabled = removeBackgroundParams.areEnabled;
        }
        Uri modelBackground = (mask & 2) != 0 ? removeBackgroundParams.modelBackground : uri;
        Bitmap modelBackgroundBitmap = (mask & 4) != 0 ? removeBackgroundParams.modelBackgroundBitmap : bitmap;
        RectF cropRect = (mask & 8) != 0 ? removeBackgroundParams.cropRect : rectF;
        // Kept values are the source's own references: a kept RectF is the same object, so
        // mutating it changes both instances.
        return new RemoveBackgroundParams(areEnabled, modelBackground, modelBackgroundBitmap, cropRect);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveBackgroundParams)) {
            return false;
        }
        RemoveBackgroundParams removeBackgroundParams = (RemoveBackgroundParams) obj;
        // Intrinsics.areEqual is null-safe: two nulls match, otherwise the first value's equals
        // decides.
        return this.areEnabled == removeBackgroundParams.areEnabled && Intrinsics.areEqual(this.modelBackground, removeBackgroundParams.modelBackground) && Intrinsics.areEqual(this.modelBackgroundBitmap, removeBackgroundParams.modelBackgroundBitmap) && Intrinsics.areEqual(this.cropRect, removeBackgroundParams.cropRect);
    }

    public int hashCode() {
        // Flag as 1 or 0, then URI, bitmap and rect, each step times 31 with null as 0; enabled
        // with all three null gives ((1*31+0)*31+0)*31+0 = 29791, and disabled with all null gives
        // 0.
        int enabledHash = (this.areEnabled ? 1 : 0) * 31;
        Uri uri = this.modelBackground;
        int hashCode = (enabledHash + (uri != null ? uri.hashCode() : 0)) * 31;
        Bitmap bitmap = this.modelBackgroundBitmap;
        int hashCode2 = (hashCode + (bitmap != null ? bitmap.hashCode() : 0)) * 31;
        RectF rectF = this.cropRect;
        int rectHash = 0;
        if (rectF != null) {
            rectHash = rectF.hashCode();
        }
        return hashCode2 + rectHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RemoveBackgroundParams(areEnabled=");
        sb.append(this.areEnabled);
        sb.append(", modelBackground=");
        sb.append(this.modelBackground);
        sb.append(", ");
        sb.append("modelBackgroundBitmap=");
        sb.append(this.modelBackgroundBitmap);
        sb.append(", cropRect=");
        sb.append(this.cropRect);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Stores the references as given; each of the three objects may be null, which equals,
     * hashCode and toString allow for.
     */
    public RemoveBackgroundParams(boolean areEnabled, Uri uri, Bitmap bitmap, RectF rectF) {
        this.areEnabled = areEnabled;
        this.modelBackground = uri;
        this.modelBackgroundBitmap = bitmap;
        this.cropRect = rectF;
    }

    public final boolean getAreEnabled() {
        return this.areEnabled;
    }

    public final Uri getModelBackground() {
        return this.modelBackground;
    }

    public final Bitmap getModelBackgroundBitmap() {
        return this.modelBackgroundBitmap;
    }

    public final RectF getCropRect() {
        return this.cropRect;
    }

    // Only areEnabled is taken from the arguments, and only when bit 1 of the mask is clear
    public RemoveBackgroundParams(boolean areEnabled, Uri uri, Bitmap bitmap, RectF rectF, int mask) {
        // The URI, bitmap and rect arguments are ignored and the result holds null for all three;
        // with mask 1 the result is disabled whatever areEnabled says.
        this((mask & 1) != 0 ? false : areEnabled, (Uri) null, (Bitmap) null, (RectF) null);
    }

    public final void setAreEnabled(boolean areEnabled) {
        this.areEnabled = areEnabled;
    }

    public final void setModelBackground(Uri uri) {
        this.modelBackground = uri;
    }

    public final void setModelBackgroundBitmap(Bitmap bitmap) {
        this.modelBackgroundBitmap = bitmap;
    }

    public final void setCropRect(RectF rectF) {
        this.cropRect = rectF;
    }
}
