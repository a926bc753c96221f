/*
 * Navigation directions for the processing action, holding eight arguments: cache id, file paths,
 * capturing type, image container address, rotation angle, input width, input height and zoom
 * ratio. The constructor stores them in a map keyed by argument name. getArguments copies each
 * entry that is present into a Bundle with the matching typed put, and the getters read the map
 * back with casts and unboxing. equals, hashCode and toString each go over all eight arguments in
 * the same order.
 */
package com.zenvevel.threedshot.ui.capturing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.domain.entity.CapturingType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class ProcessingFragmentArgs implements NavDirections {
    private final HashMap arguments;

    /**
     * The three object arguments are checked in the order id, paths, type; the first null raises
     * IllegalArgumentException naming that argument. Numbers are boxed without range checks, so -1
     * markers such as those CapturingRouter passes are kept as given.
     */
    ProcessingFragmentArgs(String infoCacheId, String[] filePaths, CapturingType capturingType, long imageContainerAddress, float rotationAngle, int inputWidth, int inputHeight, float zoomRatio, DirectionsConstructorMarker marker) {
        this.arguments = new HashMap();
        if (infoCacheId != null) {
            this.arguments.put("infoCacheId", infoCacheId);
            if (filePaths != null) {
                // The array is stored by reference, so later changes to the caller's array show up
                // in these directions and in their Bundle.
                this.arguments.put("filePaths", filePaths);
                if (capturingType != null) {
                    this.arguments.put("capturingType", capturingType);
                    // Primitive values are stored only after all three null checks pass, so every
                    // constructed instance holds all eight keys.
                    this.arguments.put("imageContainerAddress", Long.valueOf(imageContainerAddress));
                    this.arguments.put("rotationAngle", Float.valueOf(rotationAngle));
                    this.arguments.put("inputWidth", Integer.valueOf(inputWidth));
                    this.arguments.put("inputHeight", Integer.valueOf(inputHeight));
                    this.arguments.put("zoomRatio", Float.valueOf(zoomRatio));
                    return;
                }
                throw new IllegalArgumentException("Argument \"capturingType\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"filePaths\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"infoCacheId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_capturingFragment_to_processingFragment;
    }

    @Override
    public Bundle getArguments() {
        // Each key is checked before it is written, so the Bundle holds exactly the map's entries;
        // after construction that is all eight.
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("infoCacheId")) {
            __outBundle.putString("infoCacheId", (String) this.arguments.get("infoCacheId"));
        }
        if (this.arguments.containsKey("filePaths")) {
            __outBundle.putStringArray("filePaths", (String[]) this.arguments.get("filePaths"));
        }
        if (this.arguments.containsKey("capturingType")) {
            CapturingType capturingType = (CapturingType) this.arguments.get("capturingType");
            // Same run-time choice as for horizontal capturing: Parcelable if CapturingType
            // implements it, else Serializable, else UnsupportedOperationException; a null value
            // takes the Parcelable path.
            if (Parcelable.class.isAssignableFrom(CapturingType.class) || capturingType == null) {
                __outBundle.putParcelable("capturingType", (Parcelable) Parcelable.class.cast(capturingType));
            } else if (Serializable.class.isAssignableFrom(CapturingType.class)) {
                __outBundle.putSerializable("capturingType", (Serializable) Serializable.class.cast(capturingType));
            } else {
                throw new UnsupportedOperationException(CapturingType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("imageContainerAddress")) {
            // The casts must match the stored wrapper types, Long, Float and Integer; a value of
            // another type under these keys would fail here with ClassCastException.
            __outBundle.putLong("imageContainerAddress", ((Long) this.arguments.get("imageContainerAddress")).longValue());
        }
        if (this.arguments.containsKey("rotationAngle")) {
            __outBundle.putFloat("rotationAngle", ((Float) this.arguments.get("rotationAngle")).floatValue());
        }
        if (this.arguments.containsKey("inputWidth")) {
            __outBundle.putInt("inputWidth", ((Integer) this.arguments.get("inputWidth")).intValue());
        }
        if (this.arguments.containsKey("inputHeight")) {
            __outBundle.putInt("inputHeight", ((Integer) this.arguments.get("inputHeight")).intValue());
        }
        if (this.arguments.containsKey("zoomRatio")) {
            __outBundle.putFloat("zoomRatio", ((Float) this.arguments.get("zoomRatio")).floatValue());
        }
        return __outBundle;
    }

    public String getInfoCacheId() {
        return (String) this.arguments.get("infoCacheId");
    }

    /**
     * Returns the stored array itself, so callers share it with these directions.
     */
    public String[] getFilePaths() {
        return (String[]) this.arguments.get("filePaths");
    }

    public CapturingType getCapturingType() {
        return (CapturingType) this.arguments.get("capturingType");
    }

    /**
     * Unboxing would throw NullPointerException on a missing key; the constructor always stores
     * one, so instances built through it are not affected.
     */
    public long getImageContainerAddress() {
        return ((Long) this.arguments.get("imageContainerAddress")).longValue();
    }

    public float getRotationAngle() {
        return ((Float) this.arguments.get("rotationAngle")).floatValue();
    }

    public int getInputWidth() {
        return ((Integer) this.arguments.get("inputWidth")).intValue();
    }

    public int getInputHeight() {
        return ((Integer) this.arguments.get("inputHeight")).intValue();
    }

    public float getZoomRatio() {
        return ((Float) this.arguments.get("zoomRatio")).floatValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ProcessingFragmentArgs.class != object.getClass()) {
            return false;
        }
        ProcessingFragmentArgs that = (ProcessingFragmentArgs) object;
        // Each argument is compared in two steps, first whether its key is present on both sides,
        // then its value; the first mismatch returns false.
        if (this.arguments.containsKey("infoCacheId") != that.arguments.containsKey("infoCacheId")) {
            return false;
        }
        if (getInfoCacheId() != null) {
            if (!getInfoCacheId().equals(that.getInfoCacheId())) {
                return false;
            }
        } else if (that.getInfoCacheId() != null) {
            return false;
        }
        if (this.arguments.containsKey("filePaths") != that.arguments.containsKey("filePaths")) {
            return false;
        }
        if (getFilePaths() != null) {
            // Paths are compared element by element, so two distinct arrays holding the same
            // strings match; a new {"a"} equals another new {"a"}.
            if (!Arrays.equals(getFilePaths(), that.getFilePaths())) {
                return false;
            }
        } else if (that.getFilePaths() != null) {
            return false;
        }
        if (this.arguments.containsKey("capturingType") != that.arguments.containsKey("capturingType")) {
            return false;
        }
        if (getCapturingType() != null) {
            if (!getCapturingType().equals(that.getCapturingType())) {
                return false;
            }
        } else if (that.getCapturingType() != null) {
            return false;
        }
        if (this.arguments.containsKey("imageContainerAddress") != that.arguments.containsKey("imageContainerAddress")) {
            return false;
        }
        if (getImageContainerAddress() != that.getImageContainerAddress()) {
            return false;
        }
        if (this.arguments.containsKey("rotationAngle") != that.arguments.containsKey("rotationAngle")) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // and this keeps equals in line with hashCode's bit patterns.
        if (Float.compare(that.getRotationAngle(), getRotationAngle()) != 0) {
            return false;
        }
        if (this.arguments.containsKey("inputWidth") != that.arguments.containsKey("inputWidth")) {
            return false;
        }
        if (getInputWidth() != that.getInputWidth()) {
            return false;
        }
        if (this.arguments.containsKey("inputHeight") != that.arguments.containsKey("inputHeight")) {
            return false;
        }
        if (getInputHeight() != that.getInputHeight()) {
            return false;
        }
        if (this.arguments.containsKey("zoomRatio") != that.arguments.containsKey("zoomRatio")) {
            return false;
        }
        if (Float.compare(that.getZoomRatio(), getZoomRatio()) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash folds the arguments in order with multiplier 31, and a fixed constant is added
        // at the end. The id adds its hash (0 if null) plus 31, the paths add their content hash,
        // and the type its hash. The long is folded by XOR-ing its high and low halves: the -1
        // address CapturingRouter passes gives 0xFFFFFFFF00000000, whose low 32 bits are 0.
        int hashCode = ((getInfoCacheId() != null ? getInfoCacheId().hashCode() : 0) + 31) * 31;
        int hashCode2 = (((Arrays.hashCode(getFilePaths()) + hashCode) * 31 + (getCapturingType() != null ? getCapturingType().hashCode() : 0)) * 31 + ((int) (getImageContainerAddress() ^ (getImageContainerAddress() >>> 32)))) * 31;
        // floatToIntBits maps every NaN to one bit pattern, so values that equals treats as equal
        // also hash the same.
        int hashCode3 = (Float.floatToIntBits(getRotationAngle()) + hashCode2) * 31;
        int hashCode4 = (getInputWidth() + hashCode3) * 31;
        int hashCode5 = (getInputHeight() + hashCode4) * 31;
        return (Float.floatToIntBits(getZoomRatio()) + hashCode5) * 31 + 2131296335;
    }

    @Override
    public String toString() {
        return "ActionCapturingFragmentToProcessingFragment(actionId=" + R.id.action_capturingFragment_to_processingFragment + "){infoCacheId=" + getInfoCacheId() + ", filePaths=" + getFilePaths() + ", capturingType=" + getCapturingType() + ", imageContainerAddress=" + getImageContainerAddress() + ", rotationAngle=" + getRotationAngle() + ", inputWidth=" + getInputWidth() + ", inputHeight=" + getInputHeight() + ", zoomRatio=" + getZoomRatio() + "}";
    }
}
