/*
 * Immutable bundle of everything ModelUploadTask needs to request upload links for a model: the
 * files to upload, player and preview settings, visibility flags, the token and an optional SKU or
 * VIN. The constructor rejects null for every reference except skuOrVin, the only field allowed to
 * be null. equals, hashCode and toString cover all sixteen fields, so two instances are equal only
 * when every field matches.
 */
package com.zenvevel.upload;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

public final class ModelUploadParams {

    /**
     * Files are uploaded in this order, and ModelUploadTask pairs the response entries with them
     * by position.
     */
    private final List<File> files;

    private final int startViewFrame;

    private final String rotationMode;

    /**
     * Passed unchanged into the player settings, together with startViewFrame, rotationMode and
     * autorotatetime.
     */
    private final float ttc;

    private final float autorotatetime;

    private final String token;

    private final String name;

    /**
     * May be null. When it is null, ModelUploadTask sends no post action; otherwise the value is
     * sent inside a post-action update.
     */
    private final String skuOrVin;

    private final String appVersion;

    private final boolean isFullCircle;

    private final int previewWidth;

    private final int previewHeight;

    /**
     * Becomes the access flag of the upload-link request.
     */
    private final boolean isPublic;

    /**
     * Sent as a request attribute right after the post action.
     */
    private final boolean isDirectOnly;

    private final String backgroundColor;

    /**
     * ModelUploadTask sends a value of exactly 1.0f as absent. Any other value, such as 1.5f, is
     * sent as it is.
     */
    private final float zoomRatio;

    public ModelUploadParams(
            List<? extends File> files,
            int startViewFrame,
            String rotationMode,
            float ttc,
            float autorotatetime,
            String token,
            String name,
            String skuOrVin,
            String appVersion,
            boolean isFullCircle,
            int previewWidth,
            int previewHeight,
            boolean isPublic,
            boolean isDirectOnly,
            String backgroundColor,
            float zoomRatio
    ) {
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(rotationMode, "rotationMode");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        // The cast only narrows the generic type, and the caller's list itself is kept. If the
        // caller changes that list afterwards, getFiles, equals and hashCode see the change.
        this.files = (List<File>) files;
        this.startViewFrame = startViewFrame;
        this.rotationMode = rotationMode;
        this.ttc = ttc;
        this.autorotatetime = autorotatetime;
        this.token = token;
        this.name = name;
        this.skuOrVin = skuOrVin;
        this.appVersion = appVersion;
        this.isFullCircle = isFullCircle;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.isPublic = isPublic;
        this.isDirectOnly = isDirectOnly;
        this.backgroundColor = backgroundColor;
        this.zoomRatio = zoomRatio;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final float getAutorotatetime() {
        return this.autorotatetime;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final List<File> getFiles() {
        return this.files;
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

    public final float getTtc() {
        return this.ttc;
    }

    public final float getZoomRatio() {
        return this.zoomRatio;
    }

    public final boolean isDirectOnly() {
        return this.isDirectOnly;
    }

    public final boolean isFullCircle() {
        return this.isFullCircle;
    }

    public final boolean isPublic() {
        return this.isPublic;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, and files is printed through the list's own
        // toString.
        return "Params(files=" + this.files + ", startViewFrame=" + this.startViewFrame + ", rotationMode=" + this.rotationMode + ", ttc=" + this.ttc + ", autorotatetime=" + this.autorotatetime + ", token=" + this.token + ", name=" + this.name + ", skuOrVin=" + this.skuOrVin + ", appVersion=" + this.appVersion + ", isFullCircle=" + this.isFullCircle + ", previewWidth=" + this.previewWidth + ", previewHeight=" + this.previewHeight + ", isPublic=" + this.isPublic + ", isDirectOnly=" + this.isDirectOnly + ", backgroundColor=" + this.backgroundColor + ", zoomRatio=" + this.zoomRatio + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. A null skuOrVin contributes 0,
        // booleans contribute 1 or 0, and floats use Float.hashCode, which agrees with
        // Float.compare in equals. For the first two fields this gives (files.hashCode()*31 +
        // startViewFrame)*31, and the pattern continues for the rest.
        return (((((((((((((((((((((((((((((this.files.hashCode() * 31) + this.startViewFrame) * 31) + this.rotationMode.hashCode()) * 31) + Float.hashCode(this.ttc)) * 31) + Float.hashCode(this.autorotatetime)) * 31) + this.token.hashCode()) * 31) + this.name.hashCode()) * 31) + (this.skuOrVin == null ? 0 : this.skuOrVin.hashCode())) * 31) + this.appVersion.hashCode()) * 31) + (this.isFullCircle ? 1 : 0)) * 31) + this.previewWidth) * 31) + this.previewHeight) * 31) + (this.isPublic ? 1 : 0)) * 31) + (this.isDirectOnly ? 1 : 0)) * 31) + this.backgroundColor.hashCode()) * 31) + Float.hashCode(this.zoomRatio);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ModelUploadParams)) return false;

        ModelUploadParams that = (ModelUploadParams) other;
        if (!Intrinsics.areEqual(files, that.files)) return false;
        if (startViewFrame != that.startViewFrame) return false;
        if (!Intrinsics.areEqual(rotationMode, that.rotationMode)) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This keeps equals consistent with hashCode.
        if (Float.compare(ttc, that.ttc) != 0) return false;
        if (Float.compare(autorotatetime, that.autorotatetime) != 0) return false;
        if (!Intrinsics.areEqual(token, that.token)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        // areEqual accepts null on either side, so two null skuOrVin values count as equal.
        if (!Intrinsics.areEqual(skuOrVin, that.skuOrVin)) return false;
        if (!Intrinsics.areEqual(appVersion, that.appVersion)) return false;
        if (isFullCircle != that.isFullCircle) return false;
        if (previewWidth != that.previewWidth) return false;
        if (previewHeight != that.previewHeight) return false;
        if (isPublic != that.isPublic) return false;
        if (isDirectOnly != that.isDirectOnly) return false;
        if (!Intrinsics.areEqual(backgroundColor, that.backgroundColor)) return false;
        if (Float.compare(zoomRatio, that.zoomRatio) != 0) return false;
        return true;
    }

}
