/*
 * Immutable value holder for the settings a model preview is shown with: the compressed preview
 * images, an autorotation time, a playback mode, a starting index, a repeat count, an optional
 * logo flag, two boolean flags and a float named ttc. The constructor rejects a null container or
 * playback mode, and everything else is stored as given, with no range checks. copy builds a
 * variant of an existing instance from a bit mask. equals, hashCode and toString each cover all
 * nine fields in declaration order, so two instances with the same values compare and hash alike.
 */
package com.zenvevel.modelpreview;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.threedshot.ui.modelprocessing.PlaybackMode;

public final class ModelPreviewParams {
    private final CompressedImageContainer previewContainer;

    private final float autorotateTime;

    private final PlaybackMode rotationMode;

    private final int firstIndex;

    private final int repeats;

    /**
     * The only nullable scalar here: equals treats two nulls as equal, and hashCode gives null a
     * hash of 0.
     */
    private final Boolean withLogo;

    private final boolean hasAutoRotation;

    private final boolean reverse;

    private final float ttc;

    public ModelPreviewParams(CompressedImageContainer previewContainer, float autorotateTime, 
            PlaybackMode rotationMode, int firstIndex, int repeats, Boolean withLogo, 
            boolean hasAutoRotation, boolean reverse, float ttc) {
        Intrinsics.checkNotNullParameter(previewContainer, "previewContainer");
        Intrinsics.checkNotNullParameter(rotationMode, "rotationMode");
        this.previewContainer = previewContainer;
        this.autorotateTime = autorotateTime;
        this.rotationMode = rotationMode;
        this.firstIndex = firstIndex;
        this.repeats = repeats;
        this.withLogo = withLogo;
        this.hasAutoRotation = hasAutoRotation;
        this.reverse = reverse;
        this.ttc = ttc;
    }

    /**
     * Builds a new instance in which each field whose bit is set in mask$handler is taken from
     * source. Bits 1, 2, 4 and on up to 256 follow the parameter order. Example: mask 17 (1 + 16)
     * takes previewContainer and repeats from source and the other seven from the arguments. Mask
     * 511 sets all nine bits and yields a copy equal to source.
     */
    public static ModelPreviewParams copy(ModelPreviewParams source, CompressedImageContainer previewContainer, float autorotateTime, PlaybackMode rotationMode, int firstIndex, int repeats, Boolean withLogo, boolean hasAutoRotation, boolean reverse, float ttc, int mask$handler) {
        // For every field, a clear bit keeps the argument the caller passed.
        if ((mask$handler & 1) != 0) {
            previewContainer = source.previewContainer;
        }
        if ((mask$handler & 2) != 0) {
            autorotateTime = source.autorotateTime;
        }
        if ((mask$handler & 4) != 0) {
            rotationMode = source.rotationMode;
        }
        if ((mask$handler & 8) != 0) {
            firstIndex = source.firstIndex;
        }
        if ((mask$handler & 16) != 0) {
            repeats = source.repeats;
        }
        if ((mask$handler & 32) != 0) {
            withLogo = source.withLogo;
        }
        if ((mask$handler & 64) != 0) {
            hasAutoRotation = source.hasAutoRotation;
        }
        if ((mask$handler & 128) != 0) {
            reverse = source.reverse;
        }
        if ((mask$handler & 256) != 0) {
            ttc = source.ttc;
        }
        // These null checks run after merging, so a null previewContainer or rotationMode argument
        // is accepted when its mask bit is set and the source value replaces it.
        Intrinsics.checkNotNullParameter(previewContainer, "previewContainer");
        Intrinsics.checkNotNullParameter(rotationMode, "rotationMode");
        return new ModelPreviewParams(previewContainer, autorotateTime, rotationMode, 
        firstIndex, repeats, withLogo, hasAutoRotation, reverse, ttc);
    }

    public final float getAutorotateTime() {
        return this.autorotateTime;
    }

    public final int getFirstIndex() {
        return this.firstIndex;
    }

    public final boolean getHasAutoRotation() {
        return this.hasAutoRotation;
    }

    public final CompressedImageContainer getPreviewContainer() {
        return this.previewContainer;
    }

    public final int getRepeats() {
        return this.repeats;
    }

    public final boolean getReverse() {
        return this.reverse;
    }

    public final PlaybackMode getRotationMode() {
        return this.rotationMode;
    }

    public final float getTtc() {
        return this.ttc;
    }

    public final Boolean getWithLogo() {
        return this.withLogo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModelPreviewParams)) {
            return false;
        }
        ModelPreviewParams other = (ModelPreviewParams) o;
        if (!Intrinsics.areEqual(previewContainer, other.previewContainer)) {
            return false;
        }
        // Boxed comparison uses Float.equals, so NaN matches NaN while 0.0f and -0.0f differ; this
        // keeps equals consistent with Float.hashCode in hashCode.
        if (!Intrinsics.areEqual(Float.valueOf(autorotateTime), Float.valueOf(other.autorotateTime))) {
            return false;
        }
        if (rotationMode != other.rotationMode) {
            return false;
        }
        if (firstIndex != other.firstIndex) {
            return false;
        }
        if (repeats != other.repeats) {
            return false;
        }
        if (!Intrinsics.areEqual(withLogo, other.withLogo)) {
            return false;
        }
        if (hasAutoRotation != other.hasAutoRotation) {
            return false;
        }
        if (reverse != other.reverse) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(ttc), Float.valueOf(other.ttc))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the fields in the same order equals checks them.
        // previewContainer and rotationMode need no null guard because the constructor rejects
        // null for both.
        int result = previewContainer.hashCode();
        result = 31 * result + Float.hashCode(autorotateTime);
        result = 31 * result + rotationMode.hashCode();
        result = 31 * result + Integer.hashCode(firstIndex);
        result = 31 * result + Integer.hashCode(repeats);
        // withLogo is the one field that can be null here, so it alone is guarded.
        result = 31 * result + (withLogo == null ? 0 : withLogo.hashCode());
        result = 31 * result + (hasAutoRotation ? 1 : 0);
        result = 31 * result + (reverse ? 1 : 0);
        result = 31 * result + Float.hashCode(ttc);
        return result;
    }

    @Override
    public String toString() {
        // Output looks like ModelPreviewParams(previewContainer=..., autorotateTime=2.0, ...,
        // ttc=0.5), with every field in declaration order.
        StringBuilder builder = new StringBuilder("ModelPreviewParams(previewContainer=").append(previewContainer).append(", autorotateTime=").append(autorotateTime).append(", rotationMode=").append(rotationMode).append(", firstIndex=");
        builder.append(firstIndex).append(", repeats=").append(repeats).append(", withLogo=");
        builder.append(withLogo).append(", hasAutoRotation=").append(hasAutoRotation).append(", reverse=").append(reverse).append(", ttc=").append(ttc).append(')');
        return builder.toString();
    }
}
