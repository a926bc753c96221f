/*
 * Immutable value holding everything needed to upload a model: the frame files, viewer settings
 * such as start frame, rotation mode, timing, zoom and background colour, the preview size, the
 * access type, and the name, skuOrVin and token. Equality, hashing and the string form cover all
 * fourteen fields, so two instances with the same settings and the same file list compare equal.
 */
package com.zenvevel.usecase2;

import com.zenvevel.model.AccessType;

import java.io.File;
import java.util.List;

public final class ModelUploadParams {
    /**
     * Holds the caller's list without copying, so later changes to that list show through
     * getFiles, equals and hashCode.
     */
    private final List<File> files;
    private final int startViewFrame;
    private final String rotationMode;
    private final float timeToComplete;
    private final float autorotateTime;
    private final String name;
    /**
     * The only reference field allowed to be null. The constructor does not check it, and hashCode
     * maps null to 0.
     */
    private final String skuOrVin;
    private final String token;
    private final boolean fullCircle;
    private final int previewWidth;
    private final int previewHeight;
    private final AccessType modelAccessType;
    private final String backgroundColor;
    private final float zoomRatio;

    /**
     * Every reference argument except skuOrVin must be non-null, or the Kotlin null check throws
     * before any field is assigned.
     */
    public ModelUploadParams(List<? extends File> files, int startViewFrame, String rotationMode, float timeToComplete, float autorotateTime, String name, String skuOrVin, String token, boolean fullCircle, int previewWidth, int previewHeight, AccessType modelAccessType, String backgroundColor, float zoomRatio) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(files, "files");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rotationMode, "rotationMode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelAccessType, "modelAccessType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        // The unchecked cast only narrows the wildcard list type; no copy is made.
        this.files = (List<File>) files;
        this.startViewFrame = startViewFrame;
        this.rotationMode = rotationMode;
        this.timeToComplete = timeToComplete;
        this.autorotateTime = autorotateTime;
        this.name = name;
        this.skuOrVin = skuOrVin;
        this.token = token;
        this.fullCircle = fullCircle;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.modelAccessType = modelAccessType;
        this.backgroundColor = backgroundColor;
        this.zoomRatio = zoomRatio;
    }

    public final float getAutorotateTime() {
        return this.autorotateTime;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final List<File> getFiles() {
        return this.files;
    }

    public final AccessType getModelAccessType() {
        return this.modelAccessType;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPreviewHeight() {
        return this.previewHeight;
    }

    public final int getPreviewWidth() {
        return this.previewWidth;
    }

    public final String getRotationMode() {
        return this.rotationMode;
    }

    public final String getSkuOrVin() {
        return this.skuOrVin;
    }

    public final int getStartViewFrame() {
        return this.startViewFrame;
    }

    public final String getToken() {
        return this.token;
    }

    public final float getTimeToComplete() {
        return this.timeToComplete;
    }

    public final float getZoomRatio() {
        return this.zoomRatio;
    }

    public final boolean isFullCircle() {
        return this.fullCircle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelUploadParams)) {
            return false;
        }
        ModelUploadParams other2 = (ModelUploadParams) other;
        // Fields are compared in declaration order, and the first difference returns false.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.files, other2.files)) {
            return false;
        }
        if (this.startViewFrame != other2.startViewFrame) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rotationMode, other2.rotationMode)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps these float comparisons consistent with Float.hashCode.
        if (Float.compare(this.timeToComplete, other2.timeToComplete) != 0) {
            return false;
        }
        if (Float.compare(this.autorotateTime, other2.autorotateTime) != 0) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, other2.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.skuOrVin, other2.skuOrVin)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.token, other2.token)) {
            return false;
        }
        if (this.fullCircle != other2.fullCircle) {
            return false;
        }
        if (this.previewWidth != other2.previewWidth) {
            return false;
        }
        if (this.previewHeight != other2.previewHeight) {
            return false;
        }
        // Compared with !=, so only the same AccessType instance counts as equal.
        if (this.modelAccessType != other2.modelAccessType) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.backgroundColor, other2.backgroundColor) && Float.compare(this.zoomRatio, other2.zoomRatio) == 0;
    }

    @Override
    public int hashCode() {
        int result = this.files.hashCode();
        // Folds each field in the same order as equals, using h = h * 31 + fieldHash with int
        // overflow wrapping. A null skuOrVin adds 0, and fullCircle adds 1 or 0. For example, the
        // second step is files.hashCode() * 31 + startViewFrame.
        int b = (((((((((((((((((((((((result * 31) + this.startViewFrame) * 31) + this.rotationMode.hashCode()) * 31) + Float.hashCode(this.timeToComplete)) * 31) + Float.hashCode(this.autorotateTime)) * 31) + this.name.hashCode()) * 31) + (this.skuOrVin == null ? 0 : this.skuOrVin.hashCode())) * 31) + this.token.hashCode()) * 31) + (this.fullCircle ? 1 : 0)) * 31) + this.previewWidth) * 31) + this.previewHeight) * 31) + this.modelAccessType.hashCode()) * 31) + this.backgroundColor.hashCode();
        return (b * 31) + Float.hashCode(this.zoomRatio);
    }

    @Override
    public String toString() {
        // timeToComplete and autorotateTime print under the labels ttc and autorotatetime, and the
        // token appears in full.
        return "Params(files=" + this.files + ", startViewFrame=" + this.startViewFrame + ", rotationMode=" + this.rotationMode + ", ttc=" + this.timeToComplete + ", autorotatetime=" + this.autorotateTime + ", name=" + this.name + ", skuOrVin=" + this.skuOrVin + ", token=" + this.token + ", isFullCircle=" + this.fullCircle + ", previewWidth=" + this.previewWidth + ", previewHeight=" + this.previewHeight + ", modelAccessType=" + this.modelAccessType + ", backgroundColor=" + this.backgroundColor + ", zoomRatio=" + this.zoomRatio + ')';
    }
}
