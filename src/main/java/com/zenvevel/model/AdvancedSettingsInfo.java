/*
 * Holds a token together with upload and default-model settings as an immutable value. Each field
 * has two getters that return the same field, copy derives a changed instance through a keep-mask,
 * and equals, hashCode and toString cover all four fields in declaration order.
 */
package com.zenvevel.model;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class AdvancedSettingsInfo {
    private final String token;
    private final boolean isUploadZoomData;
    /**
     * Holds an AccessType enum constant; comparing it with == in equals is exact, because each
     * enum constant exists once.
     */
    private final AccessType defaultModelAccessType;
    private final String defaultModelBackground;

    /**
     * Only the boolean escapes the null checks; the three references must be non-null, or
     * construction throws before any field is set.
     */
    public AdvancedSettingsInfo(String token, boolean isUploadZoomData, AccessType defaultModelAccessType, String defaultModelBackground) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(defaultModelAccessType, "defaultModelAccessType");
        Intrinsics.checkNotNullParameter(defaultModelBackground, "defaultModelBackground");
        this.token = token;
        this.isUploadZoomData = isUploadZoomData;
        this.defaultModelAccessType = defaultModelAccessType;
        this.defaultModelBackground = defaultModelBackground;
    }

    public final boolean isUploadZoomData() {
        return this.isUploadZoomData;
    }

    public final AccessType getDefaultModelAccessTypeValue() {
        return this.defaultModelAccessType;
    }

    public final String getDefaultModelBackgroundValue() {
        return this.defaultModelBackground;
    }

    public final String getToken() {
        return this.token;
    }

    /**
     * Returns the same field as getToken; likewise, isUploadZoomDataFlag,
     * getDefaultModelAccessType and getDefaultModelBackground mirror the getters above them.
     */
    public final String getTokenValue() {
        return this.token;
    }

    public final boolean isUploadZoomDataFlag() {
        return this.isUploadZoomData;
    }

    public final AccessType getDefaultModelAccessType() {
        return this.defaultModelAccessType;
    }

    public final String getDefaultModelBackground() {
        return this.defaultModelBackground;
    }

    // Each bit set in mask keeps the value of the matching field of info instead of the argument
    public static AdvancedSettingsInfo copy(AdvancedSettingsInfo info, String token, boolean isUploadZoomData, AccessType defaultModelAccessType, String defaultModelBackground, int mask) {
        // Bits 1, 2, 4 and 8 match token, isUploadZoomData, defaultModelAccessType and
        // defaultModelBackground; for example, mask 5 keeps the token and the access type from
        // info and takes the flag and the background from the arguments.
        if((mask & 1) != 0) {
            token = info.token;
        }
        if((mask & 2) != 0) {
            isUploadZoomData = info.isUploadZoomData;
        }
        if((mask & 4) != 0) {
            defaultModelAccessType = info.defaultModelAccessType;
        }
        if((mask & 8) != 0) {
            defaultModelBackground = info.defaultModelBackground;
        }
        // Checked after masking, so a null reference argument is allowed when its bit is set and
        // info supplies the value.
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(defaultModelAccessType, "defaultModelAccessType");
        Intrinsics.checkNotNullParameter(defaultModelBackground, "defaultModelBackground");
        return new AdvancedSettingsInfo(token, isUploadZoomData, defaultModelAccessType, defaultModelBackground);
    }

    @Override
    public boolean equals(Object object) {
        boolean result;
        if(this != object) {
            if(object instanceof AdvancedSettingsInfo) {
                AdvancedSettingsInfo other = (AdvancedSettingsInfo)object;
                if(Intrinsics.areEqual(this.token, other.token) && this.isUploadZoomData == other.isUploadZoomData && this.defaultModelAccessType == other.defaultModelAccessType && Intrinsics.areEqual(this.defaultModelBackground, other.defaultModelBackground)) {
                    return true;
                }

                result = false;
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        int result = this.token.hashCode();
        result *= prime;
        result += this.isUploadZoomData ? 1 : 0;
        result *= prime;
        // Enum.hashCode is Object's identity hash, so this part, and with it the whole hash, can
        // differ between runs of the process even for equal values.
        result += this.defaultModelAccessType.hashCode();
        result *= prime;
        return result + this.defaultModelBackground.hashCode();
    }

    @Override
    public String toString() {
        // The background value and the closing parenthesis go through Strings.appendChar with the
        // builder.
        return Strings.appendChar(Strings.newBuilder("AdvancedSettingsInfo(token=").append(this.token).append(", isUploadZoomData=").append(this.isUploadZoomData).append(", defaultModelAccessType=").append(this.defaultModelAccessType).append(", defaultModelBackground="), this.defaultModelBackground, ')');
    }
}
