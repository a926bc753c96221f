/*
 * Pairs the MaskedTextureFilter that FilterPipeline appends to its group with the optional
 * BackgroundFilter used for a second render pass; value equality and hashing cover both fields.
 */
package com.zenvevel.capture3;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.effects.BackgroundFilter;
import com.zenvevel.mask.MaskedTextureFilter;
import com.zenvevel.strings.Strings;

public final class RemoveBackgroundParams {
    private final MaskedTextureFilter alphaBlendFilter;
    private final BackgroundFilter backgroundFilter;

    /**
     * Neither argument is checked. start() always passes a mask filter but passes a null
     * background when no model background bitmap exists, and FilterPipeline checks each part
     * before using it.
     */
    public RemoveBackgroundParams(MaskedTextureFilter alphaBlendFilter, BackgroundFilter backgroundFilter) {
        this.alphaBlendFilter = alphaBlendFilter;
        this.backgroundFilter = backgroundFilter;
    }

    public final MaskedTextureFilter getAlphaBlendFilter() {
        return alphaBlendFilter;
    }

    public final BackgroundFilter getBackgroundFilter() {
        return backgroundFilter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemoveBackgroundParams)) return false;

        RemoveBackgroundParams that = (RemoveBackgroundParams) other;
        if (!Intrinsics.areEqual(this.alphaBlendFilter, that.alphaBlendFilter)) return false;
        if (!Intrinsics.areEqual(this.backgroundFilter, that.backgroundFilter)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31 multiplier with 0 for a null field, so two instances holding equal filters, or
        // both nulls, hash alike.
        return ((this.alphaBlendFilter == null ? 0 : alphaBlendFilter.hashCode()) * 31) + (backgroundFilter == null ? 0 : backgroundFilter.hashCode());
    }

    @Override
    public String toString() {
        return Strings.newBuilder("RemoveBackgroundProcessingParams(alphaBlendFilter=").append(alphaBlendFilter).append(", backgroundFilter=").append(backgroundFilter).append(')').toString();
    }
}
