/*
 * Immutable value grouping a principal point and a focal length, both as PointF, with an image
 * size, and giving equality, hashing and text over all three.
 */
package com.zenvevel.threedshot.domain.entity;

import android.graphics.PointF;
import android.util.Size;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class CalibrationData {
    private final PointF principalPoint;
    private final PointF focalLength;
    private final Size imageSize;

    public CalibrationData(PointF principalPoint, PointF focalLength, Size imageSize) {
        // All three values are required; a null one is rejected before any field is set.
        Intrinsics.checkNotNullParameter(principalPoint, "principalPoint");
        Intrinsics.checkNotNullParameter(focalLength, "focalLength");
        Intrinsics.checkNotNullParameter(imageSize, "imageSize");
        this.principalPoint = principalPoint;
        this.focalLength = focalLength;
        // The PointF objects are stored as passed, so a caller that later changes their x or y
        // also changes this value's equality and hash.
        this.imageSize = imageSize;
    }

    public final PointF getFocalLength() {
        return this.focalLength;
    }

    public final Size getImageSize() {
        return this.imageSize;
    }

    public final PointF getPrincipalPoint() {
        return this.principalPoint;
    }

    public final boolean equals(Object other) {
        boolean z = true;
        if (this != other) {
            if (!(other instanceof CalibrationData)) {
                return false;
            }
            CalibrationData calibrationData = (CalibrationData) other;
            // Compares the fields in constructor order with null-safe equals; an object of another
            // type never matches.
            if (!(Intrinsics.areEqual(this.principalPoint, calibrationData.principalPoint) && Intrinsics.areEqual(this.focalLength, calibrationData.focalLength) && Intrinsics.areEqual(this.imageSize, calibrationData.imageSize))) {
                z = false;
            }
        }
        return z;
    }

    public final int hashCode() {
        // Combines hashes as ((principalPoint*31)+focalLength)*31+imageSize; with hashes 1, 2, 3
        // this gives (31+2)*31+3 = 1026.
        return (((this.principalPoint.hashCode() * 31) + this.focalLength.hashCode()) * 31) + this.imageSize.hashCode();
    }

    public final String toString() {
        // Lists the fields in constructor order, each as name=value inside CalibrationData(...).
        StringBuilder stringBuilder = Strings.newBuilder("CalibrationData(principalPoint=");
        stringBuilder.append(this.principalPoint);
        stringBuilder.append(", focalLength=");
        stringBuilder.append(this.focalLength);
        stringBuilder.append(", imageSize=");
        stringBuilder.append(this.imageSize);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
