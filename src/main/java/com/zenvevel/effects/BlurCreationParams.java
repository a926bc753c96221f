/*
 * Value holder pairing a list of mask images with a blur gradient generator, read by FilterFactory
 * to build a BlurFilter. Equality, hash code and string form derive from both fields, so two
 * instances with equal lists and equal generators compare equal.
 */
package com.zenvevel.effects;

import com.zenvevel.nativeframework.gradient.BlurGradientGenerator;
import com.zenvevel.nativeframework.imaging.RawImage;

import java.util.List;

public final class BlurCreationParams {
    private final List<RawImage> masks;
    private final BlurGradientGenerator gradientGenerator;

    public BlurCreationParams(List<? extends RawImage> list, BlurGradientGenerator gradientGenerator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "masks");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gradientGenerator, "gradientGenerator");
        // Stores the caller's list as given, so later changes to that list show through getMasks.
        this.masks = (List<RawImage>) list;
        this.gradientGenerator = gradientGenerator;
    }

    public final BlurGradientGenerator getGradientGenerator() {
        return this.gradientGenerator;
    }

    public final List<RawImage> getMasks() {
        return this.masks;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlurCreationParams)) {
            return false;
        }
        BlurCreationParams blurCreationParams = (BlurCreationParams) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.masks, blurCreationParams.masks) && kotlin.jvm.internal.Intrinsics.areEqual(this.gradientGenerator, blurCreationParams.gradientGenerator);
    }

    public int hashCode() {
        // Both fields are non-null by the constructor checks, so no null handling is needed here.
        return (this.masks.hashCode() * 31) + this.gradientGenerator.hashCode();
    }

    public String toString() {
        return "BlurCreationParams(masks=" + this.masks + ", gradientGenerator=" + this.gradientGenerator + ')';
    }
}
