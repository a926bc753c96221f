/*
 * Mutable holder for image sizes used during processing: a required default size that never
 * changes, plus post-processing and after-crop sizes that stay null until set. Equality, hashing
 * and text form cover all three, so they change as the optional sizes are assigned.
 */
package com.zenvevel.threedshot.domain.entity;

import android.util.Size;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class ProcessingImageSizes {
    private final Size defaultSize;
    /**
     * Mutable and nullable; because these feed hashCode, setting them while the object is a key in
     * a hash-based collection leaves it stored under its old hash.
     */
    private Size postProcessingSize;
    private Size sizeAfterCrop;

    // The two optional sizes always start unset; they are filled in later through the setters.
    public ProcessingImageSizes(Size defaultSize, Size postProcessingSize, Size sizeAfterCrop, int i) {
        // Only defaultSize is checked for null.
        Intrinsics.checkNotNullParameter(defaultSize, "defaultSize");
        this.defaultSize = defaultSize;
        this.postProcessingSize = null;
        this.sizeAfterCrop = null;
    }

    public final Size getDefaultSize() {
        return this.defaultSize;
    }

    public final Size getPostProcessingSize() {
        // Returns null until setPostProcessingSize has been called with a size.
        return this.postProcessingSize;
    }

    public final Size getSizeAfterCrop() {
        return this.sizeAfterCrop;
    }

    public final void setPostProcessingSize(Size size) {
        this.postProcessingSize = size;
    }

    public final void setSizeAfterCrop(Size size) {
        this.sizeAfterCrop = size;
    }

    public final boolean equals(Object other) {
        boolean z = true;
        if (this != other) {
            if (!(other instanceof ProcessingImageSizes)) {
                return false;
            }
            ProcessingImageSizes processingImageSizes = (ProcessingImageSizes) other;
            // Null-safe comparison, so two holders with both optional sizes unset are equal when
            // their default sizes are.
            if (!(Intrinsics.areEqual(this.defaultSize, processingImageSizes.defaultSize) && Intrinsics.areEqual(this.postProcessingSize, processingImageSizes.postProcessingSize) && Intrinsics.areEqual(this.sizeAfterCrop, processingImageSizes.sizeAfterCrop))) {
                z = false;
            }
        }
        return z;
    }

    public final int hashCode() {
        // A null optional size adds 0; with both unset the result is defaultSize's hash times 961,
        // and with hashes 1, 2, 3 it is (31+2)*31+3 = 1026.
        return ((((this.defaultSize.hashCode() * 31) + (this.postProcessingSize == null ? 0 : this.postProcessingSize.hashCode())) * 31) + (this.sizeAfterCrop == null ? 0 : this.sizeAfterCrop.hashCode()));
    }

    public final String toString() {
        StringBuilder stringBuilder = Strings.newBuilder("ProcessingImageSizes(defaultSize=");
        stringBuilder.append(this.defaultSize);
        stringBuilder.append(", postProcessingSize=");
        // Unset sizes print as null.
        stringBuilder.append(this.postProcessingSize);
        stringBuilder.append(", sizeAfterCrop=");
        stringBuilder.append(this.sizeAfterCrop);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
