/*
 * Event raised when a cover has been captured. It carries the non-null CropCoverViewParams, which
 * TakePhotoActionMapper passes unchanged into directions to the cover-cropping screen.
 */
package com.zenvevel.threedshot.ui.takephoto;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.threedshot.domain.entity.CropCoverViewParams;
import com.zenvevel.strings.Strings;

public final class CoverCapturedEvent extends TakePhotoEvent {
    private final CropCoverViewParams params;

    public CoverCapturedEvent(CropCoverViewParams params) {
        super(null);
        Intrinsics.checkNotNullParameter(params, "params");
        this.params = params;
    }

    public final CropCoverViewParams getParams() {
        return this.params;
    }

    /**
     * Equal only to another CoverCapturedEvent whose params are equal. This matches hashCode,
     * which is simply the params hash.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoverCapturedEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, ((CoverCapturedEvent) other).params)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.params.hashCode();
    }

    /**
     * Printed under the label ProfileCoverCaptured rather than the class name.
     */
    public String toString() {
        StringBuilder r = Strings.newBuilder("ProfileCoverCaptured(params=");
        r.append(this.params);
        r.append(')');
        return r.toString();
    }
}
