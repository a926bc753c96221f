/*
 * Holds the inputs for model processing as an immutable value: capture type, image paths, a long
 * container address, rotation angle, image size and zoom ratio. The constructor rejects a null
 * type or paths list. equals, hashCode and toString all cover the same seven fields, so instances
 * with equal values compare and hash alike and can serve as map keys. The paths list is kept as
 * the reference passed in.
 */
package com.zenvevel.capturing;

import com.zenvevel.threedshot.domain.entity.CapturingType;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Input data for model processing.
 */
public final class ModelProcessingParams {
    private final CapturingType type;
    private final List<String> paths;
    /**
     * A long that this class only stores, compares and hashes; it never reads through it.
     */
    private final long imageContainerAddress;
    private final float rotationAngle;
    private final int imageWidth;
    private final int imageHeight;
    private final float zoomRatio;

    public final CapturingType getType() {
        return this.type;
    }

    public final List<String> getPaths() {
        return this.paths;
    }

    public final long getImageContainerAddress() {
        return this.imageContainerAddress;
    }

    public final float getRotationAngle() {
        return this.rotationAngle;
    }

    public final int getImageWidth() {
        return this.imageWidth;
    }

    public final int getImageHeight() {
        return this.imageHeight;
    }

    public final float getZoomRatio() {
        return this.zoomRatio;
    }

    public ModelProcessingParams(CapturingType type, List<String> paths, long imageContainerAddress, float rotationAngle, int imageWidth, int imageHeight, float zoomRatio) {
        // Kotlin's null checks throw, naming the parameter, if type or paths is null. The other
        // five fields are primitives and need no check.
        Intrinsics.checkNotNullParameter((Object) type, "type");
        Intrinsics.checkNotNullParameter(paths, "paths");
        this.type = type;
        this.paths = paths;
        this.imageContainerAddress = imageContainerAddress;
        this.rotationAngle = rotationAngle;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.zoomRatio = zoomRatio;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, consistent with equals. For
        // two fields with hashes a and b the result is a*31+b, and each further field repeats that
        // step.
        int result = this.type.hashCode();
        result = result * 31 + this.paths.hashCode();
        result = result * 31 + Long.hashCode(this.imageContainerAddress);
        result = result * 31 + Float.hashCode(this.rotationAngle);
        result = result * 31 + Integer.hashCode(this.imageWidth);
        result = result * 31 + Integer.hashCode(this.imageHeight);
        return result * 31 + Float.hashCode(this.zoomRatio);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise other must be a
        // ModelProcessingParams, and null fails the instanceof test.
        if (this != other) {
            if (other instanceof ModelProcessingParams) {
                // type is compared by reference, not by equals.
                if (this.type != ((ModelProcessingParams) other).type) {
                    return false;
                } else if (!Intrinsics.areEqual(this.paths, ((ModelProcessingParams) other).paths)) {
                    return false;
                } else if (this.imageContainerAddress != ((ModelProcessingParams) other).imageContainerAddress) {
                    return false;
                } else if (Float.compare(this.rotationAngle, ((ModelProcessingParams) other).rotationAngle) != 0) {
                    return false;
                } else if (this.imageWidth != ((ModelProcessingParams) other).imageWidth) {
                    return false;
                } else if (this.imageHeight != ((ModelProcessingParams) other).imageHeight) {
                    return false;
                } else if (Float.compare(this.zoomRatio, ((ModelProcessingParams) other).zoomRatio) != 0) {
                    return false;
                } else {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        // The text begins with ModelProcessing, not the class name.
        return "ModelProcessing(type=" + this.type + ", paths=" + this.paths + ", imageContainerAddress=" + this.imageContainerAddress + ", rotationAngle=" + this.rotationAngle + ", imageWidth=" + this.imageWidth + ", imageHeight=" + this.imageHeight + ", zoomRatio=" + this.zoomRatio + ')';
    }
}
