/*
 * Account action asking to take a photo of a given type. It may carry crop-cover parameters.
 * AccountActionMapper forwards both values to the take-photo screen. Equality, hashing and
 * toString use both fields, and the crop parameters are allowed to be null.
 */
package com.zenvevel.threedshot.ui.account;

import com.zenvevel.threedshot.domain.entity.CropCoverViewParams;
import com.zenvevel.threedshot.domain.entity.PhotoType;

public final class TakePhotoAction extends AccountAction {
    private final PhotoType photoType;
    private final CropCoverViewParams cropCoverParams;

    public final CropCoverViewParams getCropCoverParams() {
        return this.cropCoverParams;
    }

    public final PhotoType getPhotoType() {
        return this.photoType;
    }

    public TakePhotoAction(PhotoType photoType, CropCoverViewParams cropCoverParams) {
        super(null);
        // Only the photo type is required; cropCoverParams is not checked and may stay null, which
        // equals and hashCode both allow for.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photoType, "photoType");
        this.photoType = photoType;
        this.cropCoverParams = cropCoverParams;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TakePhotoAction)) {
            return false;
        } else {
            TakePhotoAction that = (TakePhotoAction) other;
            // Photo types are compared by reference, and the crop parameters only if the types
            // match.
            if (this.photoType != that.photoType) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.cropCoverParams, that.cropCoverParams);
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: a photo-type hash of 2 with null crop parameters gives 62; with parameters
        // hashing to 5 it gives 67.
        int result = this.photoType.hashCode() * 31;
        CropCoverViewParams params = this.cropCoverParams;
        return result + (params == null ? 0 : params.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("TakePhoto(photoType=").append(this.photoType).append(", cropCoverParams=").append(this.cropCoverParams).append(')').toString();
    }
}
