/*
 * Account action that asks AccountActionMapper to open the cover-crop screen. It carries crop
 * parameters that are never null. Equality and hashing depend only on those parameters, so two
 * actions with equal parameters are interchangeable.
 */
package com.zenvevel.threedshot.ui.account;

import com.zenvevel.threedshot.domain.entity.CropCoverViewParams;

public final class CropCoverAction extends AccountAction {
    private final CropCoverViewParams cropCoverParams;

    public final CropCoverViewParams getCropCoverParams() {
        return this.cropCoverParams;
    }

    public CropCoverAction(CropCoverViewParams cropCoverParams) {
        super(null);
        // Null crop parameters are rejected here, which is why hashCode can call hashCode on the
        // field without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropCoverParams, "cropCoverParams");
        this.cropCoverParams = cropCoverParams;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CropCoverAction)) {
            return false;
        } else {
            CropCoverAction that = (CropCoverAction) other;
            // Any two CropCoverAction objects are equal exactly when their crop parameters are
            // equal.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.cropCoverParams, that.cropCoverParams);
        }
    }

    @Override
    public int hashCode() {
        return this.cropCoverParams.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("CropCover(cropCoverParams=").append(this.cropCoverParams).append(')').toString();
    }
}
