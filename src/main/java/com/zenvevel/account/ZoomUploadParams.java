/*
 * Bundles a token, an upload flag, a default AccessType and a default background string as an
 * immutable value. equals checks the four fields in declaration order, hashCode folds them with
 * multiplier 31, and toString lists them all.
 */
package com.zenvevel.account;

import com.zenvevel.model.AccessType;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomUploadParams {
    private final String token;
    private final boolean uploadZoomData;
    private final AccessType defaultAccess;
    private final String defaultBackground;

    public ZoomUploadParams(String token, boolean uploadZoomData, AccessType defaultAccess, String defaultBackground) {
        // All three reference fields are null-checked here, which is why hashCode can call
        // hashCode on each of them without a guard.
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(defaultAccess, "defaultAccess");
        Intrinsics.checkNotNullParameter(defaultBackground, "defaultBackground");
        this.token = token;
        this.uploadZoomData = uploadZoomData;
        this.defaultAccess = defaultAccess;
        this.defaultBackground = defaultBackground;
    }

    public final AccessType getDefaultAccess() {
        return this.defaultAccess;
    }

    public final String getDefaultBackground() {
        return this.defaultBackground;
    }

    public final String getToken() {
        return this.token;
    }

    public final boolean isUploadZoomData() {
        return this.uploadZoomData;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ZoomUploadParams)) {
            return false;
        } else if (!Intrinsics.areEqual(this.token, ((ZoomUploadParams) other).token)) {
            return false;
        } else if (this.uploadZoomData != ((ZoomUploadParams) other).uploadZoomData) {
            return false;
        } else if (this.defaultAccess != ((ZoomUploadParams) other).defaultAccess) {
            return false;
        } else {
            return Intrinsics.areEqual(this.defaultBackground, ((ZoomUploadParams) other).defaultBackground);
        }
    }

    public int hashCode() {
        int result = this.token.hashCode();
        // For token "a" with the flag true, the running hash is 31*97+1 = 3008 before the access
        // hash and the background hash are folded in the same way.
        result = 31 * result + (this.uploadZoomData ? 1 : 0);
        result = 31 * result + this.defaultAccess.hashCode();
        result = 31 * result + this.defaultBackground.hashCode();
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The flag appears under the label isUploadZoomData, so the text form does not match the
        // field name exactly.
        builder.append("Params(token=").append(this.token).append(", isUploadZoomData=").append(this.uploadZoomData).append(", defaultAccess=").append(this.defaultAccess).append(", defaultBackground=").append(this.defaultBackground).append(')');
        return builder.toString();
    }
}
