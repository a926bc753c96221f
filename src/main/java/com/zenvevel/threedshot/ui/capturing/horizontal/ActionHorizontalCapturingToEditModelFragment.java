/*
 * Carries the navigation request from the horizontal capturing screen to the model editing screen,
 * together with the eight values that screen needs. The package-private constructor checks the
 * three object arguments and stores all eight in one map. getArguments copies that map into a
 * fresh Bundle under the same keys, and getActionId names the navigation action to run. The typed
 * getters read back from the same map, and equals, hashCode and toString are built from those
 * getters plus the action id, so two requests with equal values and equal path contents compare
 * equal.
 */
package com.zenvevel.threedshot.ui.capturing.horizontal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.domain.entity.CapturingType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class ActionHorizontalCapturingToEditModelFragment implements NavDirections {
    /**
     * Maps each argument name to its value, with primitives boxed; the map is raw, so every getter
     * casts on the way out. After construction it always holds all eight keys.
     */
    private final HashMap arguments;

    /**
     * Null checks run in the order infoCacheId, filePaths, capturingType, and the first null one
     * throws IllegalArgumentException naming it; e.g. passing null for both filePaths and
     * capturingType reports filePaths. The array reference is stored as given, so later edits to
     * it by the caller show up in getArguments and equals.
     */
    ActionHorizontalCapturingToEditModelFragment(String infoCacheId, String[] filePaths, CapturingType capturingType, long imageContainerAddress, float rotationAngle, int inputWidth, int inputHeight, float zoomRatio, HorizontalDirectionsBase marker) {
        this.arguments = new HashMap();
        if (infoCacheId != null) {
            this.arguments.put("infoCacheId", infoCacheId);
            if (filePaths != null) {
                this.arguments.put("filePaths", filePaths);
                if (capturingType != null) {
                    this.arguments.put("capturingType", capturingType);
                    // The five primitive values cannot be null, so they are stored without checks
                    // once the three object checks pass, boxed as Long, Float and Integer to fit
                    // the map.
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
    public Bundle getArguments() {
        // Builds a new Bundle on every call from the map; each key is guarded by containsKey,
        // though the constructor guarantees all of them are present.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("infoCacheId")) {
            __result.putString("infoCacheId", (String) this.arguments.get("infoCacheId"));
        }
        if (this.arguments.containsKey("filePaths")) {
            __result.putStringArray("filePaths", (String[]) this.arguments.get("filePaths"));
        }
        if (this.arguments.containsKey("capturingType")) {
            CapturingType capturingType = (CapturingType) this.arguments.get("capturingType");
            // Chooses how to write capturingType by its class: a Parcelable type goes in as a
            // parcelable, otherwise a Serializable type goes in as serializable. The null test
            // cannot hold here because the constructor rejects a null capturingType.
            if (Parcelable.class.isAssignableFrom(CapturingType.class) || capturingType == null) {
                __result.putParcelable("capturingType", (Parcelable) Parcelable.class.cast(capturingType));
            } else if (Serializable.class.isAssignableFrom(CapturingType.class)) {
                __result.putSerializable("capturingType", (Serializable) Serializable.class.cast(capturingType));
            } else {
                // Reached only if CapturingType implements neither interface; the test is on the
                // class, so it would fail for every instance alike.
                throw new UnsupportedOperationException(CapturingType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("imageContainerAddress")) {
            __result.putLong("imageContainerAddress", ((Long) this.arguments.get("imageContainerAddress")).longValue());
        }
        if (this.arguments.containsKey("rotationAngle")) {
            __result.putFloat("rotationAngle", ((Float) this.arguments.get("rotationAngle")).floatValue());
        }
        if (this.arguments.containsKey("inputWidth")) {
            __result.putInt("inputWidth", ((Integer) this.arguments.get("inputWidth")).intValue());
        }
        if (this.arguments.containsKey("inputHeight")) {
            __result.putInt("inputHeight", ((Integer) this.arguments.get("inputHeight")).intValue());
        }
        if (this.arguments.containsKey("zoomRatio")) {
            __result.putFloat("zoomRatio", ((Float) this.arguments.get("zoomRatio")).floatValue());
        }
        return __result;
    }

    @Override
    public int getActionId() {
        // The navigation resource id of this action; hashCode and toString also include it.
        return R.id.action_horizontalCapturing_to_editModelFragment;
    }

    public String getInfoCacheId() {
        return (String) this.arguments.get("infoCacheId");
    }

    public String[] getFilePaths() {
        return (String[]) this.arguments.get("filePaths");
    }

    public CapturingType getCapturingType() {
        return (CapturingType) this.arguments.get("capturingType");
    }

    /**
     * Unboxes the stored Long; this would throw NullPointerException if the key were absent, which
     * the constructor prevents.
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

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionHorizontalCapturingToEditModelFragment that = (ActionHorizontalCapturingToEditModelFragment) object;
        // The constructor either stores every key or throws, so these containsKey comparisons
        // always match and the value comparisons decide the result.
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
            // Arrays.equals compares element by element, so two requests holding distinct arrays
            // with the same paths in the same order are equal.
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
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with the floatToIntBits values used in hashCode.
        if (this.arguments.containsKey("imageContainerAddress") != that.arguments.containsKey("imageContainerAddress") || getImageContainerAddress() != that.getImageContainerAddress() || this.arguments.containsKey("rotationAngle") != that.arguments.containsKey("rotationAngle") || Float.compare(that.getRotationAngle(), getRotationAngle()) != 0 || this.arguments.containsKey("inputWidth") != that.arguments.containsKey("inputWidth") || getInputWidth() != that.getInputWidth() || this.arguments.containsKey("inputHeight") != that.arguments.containsKey("inputHeight") || getInputHeight() != that.getInputHeight() || this.arguments.containsKey("zoomRatio") != that.arguments.containsKey("zoomRatio") || Float.compare(that.getZoomRatio(), getZoomRatio()) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds each value into a running total by multiplying by 31 and adding, in the same field
        // order as equals, ending with the action id; int overflow wraps silently. The long is
        // reduced by XOR of its two halves: 0x100000002 gives 1 ^ 2 = 3. Arrays.hashCode hashes
        // the paths by content, matching Arrays.equals.
        return ((((((((((((((((31 + (getInfoCacheId() != null ? getInfoCacheId().hashCode() : 0)) * 31) + Arrays.hashCode(getFilePaths())) * 31) + (getCapturingType() != null ? getCapturingType().hashCode() : 0)) * 31) + ((int) (getImageContainerAddress() ^ (getImageContainerAddress() >>> 32)))) * 31) + Float.floatToIntBits(getRotationAngle())) * 31) + getInputWidth()) * 31) + getInputHeight()) * 31) + Float.floatToIntBits(getZoomRatio())) * 31) + R.id.action_horizontalCapturing_to_editModelFragment;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionHorizontalCapturingToEditModelFragment(actionId=");
        stringBuilder.append(R.id.action_horizontalCapturing_to_editModelFragment);
        stringBuilder.append("){");
        stringBuilder.append("infoCacheId=");
        stringBuilder.append(getInfoCacheId());
        stringBuilder.append(", ");
        stringBuilder.append("filePaths=");
        // StringBuilder.append(Object) on a String[] prints the array's type and identity hash,
        // not the paths it holds.
        stringBuilder.append(getFilePaths());
        stringBuilder.append(", ");
        stringBuilder.append("capturingType=");
        stringBuilder.append(getCapturingType());
        stringBuilder.append(", ");
        stringBuilder.append("imageContainerAddress=");
        stringBuilder.append(getImageContainerAddress());
        stringBuilder.append(", ");
        stringBuilder.append("rotationAngle=");
        stringBuilder.append(getRotationAngle());
        stringBuilder.append(", ");
        stringBuilder.append("inputWidth=");
        stringBuilder.append(getInputWidth());
        stringBuilder.append(", ");
        stringBuilder.append("inputHeight=");
        stringBuilder.append(getInputHeight());
        stringBuilder.append(", ");
        stringBuilder.append("zoomRatio=");
        stringBuilder.append(getZoomRatio());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
