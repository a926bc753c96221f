/*
 * Immutable value holder for the one BlurFilter that FilterPipeline appends to its filter group
 * when background blur is enabled, with equality and hashing based on that filter alone.
 */
package com.zenvevel.capture3;

import com.zenvevel.blur.BlurFilter;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class BlurBackgroundParams {
    private final BlurFilter blurFilter;

    public BlurBackgroundParams(BlurFilter blurFilter) {
        // A null filter is rejected here, so hashCode can call blurFilter.hashCode() without a
        // guard.
        Intrinsics.checkNotNullParameter(blurFilter, "blurFilter");
        this.blurFilter = blurFilter;
    }

    public final BlurFilter getBlurFilter() {
        return blurFilter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlurBackgroundParams)) return false;

        BlurBackgroundParams that = (BlurBackgroundParams) other;
        if (!Intrinsics.areEqual(this.blurFilter, that.blurFilter)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return blurFilter.hashCode();
    }

    @Override
    public String toString() {
        return Strings.newBuilder("BlurBackgroundProcessingParams(blurFilter=").append(blurFilter).append(')').toString();
    }
}
