/*
 * Immutable pair of a compressed image container and a list of raw mask images, compared, hashed
 * and printed by both parts.
 */
package com.zenvevel.threedshot.domain.entity;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.nativeframework.imaging.RawImage;
import com.zenvevel.strings.Strings;

import java.util.List;

public final class ArModelUnpackResult {
    private final CompressedImageContainer images;
    private final List<RawImage> masks;

    public ArModelUnpackResult(CompressedImageContainer images, List<? extends RawImage> masks) {
        // Both arguments must be non-null; a null one fails here rather than later in hashCode.
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(masks, "masks");
        this.images = images;
        // Keeps the caller's list itself, widened from List<? extends RawImage>, so later changes
        // to that list show through getMasks and equality.
        this.masks = (List) masks;
    }

    public final CompressedImageContainer component1() {
        return this.images;
    }

    public final List<RawImage> component2() {
        return this.masks;
    }

    public final CompressedImageContainer getImages() {
        return this.images;
    }

    public final List<RawImage> getMasks() {
        return this.masks;
    }

    public final boolean equals(Object other) {
        boolean z = true;
        if (this != other) {
            if (!(other instanceof ArModelUnpackResult)) {
                return false;
            }
            ArModelUnpackResult arModelUnpackResult = (ArModelUnpackResult) other;
            // Delegates to each part's equals, so two results match when their containers are
            // equal and their mask lists hold equal elements in the same order.
            if (!(Intrinsics.areEqual(this.images, arModelUnpackResult.images) && Intrinsics.areEqual(this.masks, arModelUnpackResult.masks))) {
                z = false;
            }
        }
        return z;
    }

    public final int hashCode() {
        // The images hash times 31 plus the masks hash; a List hash depends on element order.
        return (this.images.hashCode() * 31) + this.masks.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = Strings.newBuilder("ArModelUnpackResult(images=");
        stringBuilder.append(this.images);
        stringBuilder.append(", masks=");
        stringBuilder.append(this.masks);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
