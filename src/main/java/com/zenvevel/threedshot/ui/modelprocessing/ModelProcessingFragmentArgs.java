/*
 * Navigation arguments for the model processing screen, read once from a Bundle by fromBundle into
 * a private map keyed by argument name and exposed through typed getters. fromBundle checks eight
 * keys in a fixed order and throws IllegalArgumentException at the first one that is missing, or
 * at a null object value. Primitive values are boxed into the map and unboxed by the getters
 * without checks, so an instance is only usable as fromBundle builds it, and the private
 * constructor leaves fromBundle as the only way to make one. equals, hashCode and toString work
 * over the same eight values.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import com.zenvevel.threedshot.domain.entity.CapturingType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class ModelProcessingFragmentArgs implements NavArgs {
    /**
     * Each argument sits under its Bundle key: the String, String[] and CapturingType as read, and
     * the long, float and int values boxed as Long, Float and Integer, which the getters cast
     * back.
     */
    private final HashMap values = new HashMap();

    private ModelProcessingFragmentArgs() {
    }

    public static ModelProcessingFragmentArgs fromBundle(Bundle bundle) {
        ModelProcessingFragmentArgs modelProcessingFragmentArgs = new ModelProcessingFragmentArgs();
        // Set before any read so the Bundle resolves any custom classes it holds, such as the
        // CapturingType value, through this app's class loader when it is unparcelled.
        bundle.setClassLoader(ModelProcessingFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("infoCacheId")) {
            throw new IllegalArgumentException("Required argument \"infoCacheId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("infoCacheId");
        // containsKey is true for a key mapped to null, so a null value needs this separate check.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"infoCacheId\" is marked as non-null but was passed a null value.");
        }
        modelProcessingFragmentArgs.values.put("infoCacheId", string);
        if (!bundle.containsKey("filePaths")) {
            throw new IllegalArgumentException("Required argument \"filePaths\" is missing and does not have an android:defaultValue");
        }
        String[] stringArray = bundle.getStringArray("filePaths");
        // getStringArray also yields null when the key holds some other type, so a wrong type is
        // rejected here as if it were null.
        if (stringArray == null) {
            throw new IllegalArgumentException("Argument \"filePaths\" is marked as non-null but was passed a null value.");
        }
        modelProcessingFragmentArgs.values.put("filePaths", stringArray);
        if (!bundle.containsKey("capturingType")) {
            throw new IllegalArgumentException("Required argument \"capturingType\" is missing and does not have an android:defaultValue");
        }
        // This tests the CapturingType class, not the stored value; any enum passes because every
        // Java enum is Serializable.
        if (!Parcelable.class.isAssignableFrom(CapturingType.class)
                && !Serializable.class.isAssignableFrom(CapturingType.class)) {
            throw new UnsupportedOperationException(CapturingType.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns the raw stored object, so a value of another type fails this cast
        // with ClassCastException rather than the IllegalArgumentException used elsewhere.
        CapturingType capturingType = (CapturingType) bundle.get("capturingType");
        if (capturingType == null) {
            throw new IllegalArgumentException("Argument \"capturingType\" is marked as non-null but was passed a null value.");
        }
        modelProcessingFragmentArgs.values.put("capturingType", capturingType);
        if (!bundle.containsKey("imageContainerAddress")) {
            throw new IllegalArgumentException("Required argument \"imageContainerAddress\" is missing and does not have an android:defaultValue");
        }
        // Only presence is enforced for the primitive arguments: the typed getters return 0 for a
        // key holding another type, and no range is checked, so a zero rotation, size or zoom
        // ratio passes.
        long imageContainerAddress = bundle.getLong("imageContainerAddress");
        modelProcessingFragmentArgs.values.put("imageContainerAddress", imageContainerAddress);
        if (!bundle.containsKey("rotationAngle")) {
            throw new IllegalArgumentException("Required argument \"rotationAngle\" is missing and does not have an android:defaultValue");
        }
        float rotationAngle = bundle.getFloat("rotationAngle");
        modelProcessingFragmentArgs.values.put("rotationAngle", rotationAngle);
        if (!bundle.containsKey("inputWidth")) {
            throw new IllegalArgumentException("Required argument \"inputWidth\" is missing and does not have an android:defaultValue");
        }
        // Width and height are kept as separate ints; a negative or zero size is stored unchanged.
        int inputWidth = bundle.getInt("inputWidth");
        modelProcessingFragmentArgs.values.put("inputWidth", inputWidth);
        if (!bundle.containsKey("inputHeight")) {
            throw new IllegalArgumentException("Required argument \"inputHeight\" is missing and does not have an android:defaultValue");
        }
        int inputHeight = bundle.getInt("inputHeight");
        modelProcessingFragmentArgs.values.put("inputHeight", inputHeight);
        if (!bundle.containsKey("zoomRatio")) {
            throw new IllegalArgumentException("Required argument \"zoomRatio\" is missing and does not have an android:defaultValue");
        }
        float zoomRatio = bundle.getFloat("zoomRatio");
        modelProcessingFragmentArgs.values.put("zoomRatio", zoomRatio);
        return modelProcessingFragmentArgs;
    }

    /**
     * Never null for an instance from fromBundle, which rejects a null value.
     */
    public String getInfoCacheId() {
        return (String) this.values.get("infoCacheId");
    }

    public String[] getFilePaths() {
        // Returns the stored array itself, so changes made by a caller show up in later reads, in
        // equals and in hashCode.
        return (String[]) this.values.get("filePaths");
    }

    public CapturingType getCapturingType() {
        return (CapturingType) this.values.get("capturingType");
    }

    public long getImageContainerAddress() {
        // Unboxing would throw NullPointerException if the key were absent; fromBundle always
        // stores it.
        return ((Long) this.values.get("imageContainerAddress")).longValue();
    }

    public float getRotationAngle() {
        return ((Float) this.values.get("rotationAngle")).floatValue();
    }

    public int getInputWidth() {
        return ((Integer) this.values.get("inputWidth")).intValue();
    }

    public int getInputHeight() {
        return ((Integer) this.values.get("inputHeight")).intValue();
    }

    public float getZoomRatio() {
        return ((Float) this.values.get("zoomRatio")).floatValue();
    }

    /**
     * Only an object of exactly this class can be equal, not a subclass. For each key presence is
     * compared first, then the value: the array by contents through Arrays.equals, floats through
     * Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ModelProcessingFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ModelProcessingFragmentArgs modelProcessingFragmentArgs = (ModelProcessingFragmentArgs) obj;
        // The first two tests nest, so a mismatch in either falls through to the final return
        // false lines.
        if (this.values.containsKey("infoCacheId") == modelProcessingFragmentArgs.values.containsKey("infoCacheId")) {
            if (getInfoCacheId() != null ? getInfoCacheId().equals(modelProcessingFragmentArgs.getInfoCacheId()) : modelProcessingFragmentArgs.getInfoCacheId() == null) {
                if (this.values.containsKey("filePaths") != modelProcessingFragmentArgs.values.containsKey("filePaths")) {
                    return false;
                }
                if (getFilePaths() != null ? !Arrays.equals(getFilePaths(), modelProcessingFragmentArgs.getFilePaths()) : modelProcessingFragmentArgs.getFilePaths() != null) {
                    return false;
                }
                if (this.values.containsKey("capturingType") != modelProcessingFragmentArgs.values.containsKey("capturingType")) {
                    return false;
                }
                if (getCapturingType() != null ? !getCapturingType().equals(modelProcessingFragmentArgs.getCapturingType()) : modelProcessingFragmentArgs.getCapturingType() != null) {
                    return false;
                }
                // Presence is compared before the getter, and || stops there on a mismatch,
                // because unboxing an absent key would throw.
                if (this.values.containsKey("imageContainerAddress") != modelProcessingFragmentArgs.values.containsKey("imageContainerAddress") || getImageContainerAddress() != modelProcessingFragmentArgs.getImageContainerAddress()) {
                    return false;
                }
                if (this.values.containsKey("rotationAngle") != modelProcessingFragmentArgs.values.containsKey("rotationAngle") || Float.compare(modelProcessingFragmentArgs.getRotationAngle(), getRotationAngle()) != 0) {
                    return false;
                }
                if (this.values.containsKey("inputWidth") != modelProcessingFragmentArgs.values.containsKey("inputWidth") || getInputWidth() != modelProcessingFragmentArgs.getInputWidth()) {
                    return false;
                }
                if (this.values.containsKey("inputHeight") != modelProcessingFragmentArgs.values.containsKey("inputHeight") || getInputHeight() != modelProcessingFragmentArgs.getInputHeight()) {
                    return false;
                }
                if (this.values.containsKey("zoomRatio") != modelProcessingFragmentArgs.values.containsKey("zoomRatio")) {
                    return false;
                }
                return Float.compare(modelProcessingFragmentArgs.getZoomRatio(), getZoomRatio()) == 0;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // A fold with multiplier 31 over the eight values in declaration order, seeded so the
        // first step is 1*31 plus the cache id's hash: null counts as 0, the array hashes by
        // contents, the long folds its high and low halves with XOR and floats use their bit
        // patterns, matching the comparisons in equals.
        int hashCode = (31 * (((((((((((31 + (getInfoCacheId() != null ? getInfoCacheId().hashCode() : 0)) * 31) + Arrays.hashCode(getFilePaths())) * 31) + (getCapturingType() != null ? getCapturingType().hashCode() : 0)) * 31) + ((int) (getImageContainerAddress() ^ (getImageContainerAddress() >>> 32)))) * 31) + Float.floatToIntBits(getRotationAngle()))))) + getInputWidth();
        hashCode = (31 * hashCode) + getInputHeight();
        int result = 31 * hashCode;
        return result + Float.floatToIntBits(getZoomRatio());
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ModelProcessingFragmentArgs{infoCacheId=");
        stringBuilder.append(getInfoCacheId());
        stringBuilder.append(", filePaths=");
        // Arrays have no toString override, so this prints the array type and an identity hash
        // rather than the paths.
        stringBuilder.append(getFilePaths());
        stringBuilder.append(", capturingType=");
        stringBuilder.append(getCapturingType());
        stringBuilder.append(", imageContainerAddress=");
        stringBuilder.append(getImageContainerAddress());
        stringBuilder.append(", rotationAngle=");
        stringBuilder.append(getRotationAngle());
        stringBuilder.append(", inputWidth=");
        stringBuilder.append(getInputWidth());
        stringBuilder.append(", inputHeight=");
        stringBuilder.append(getInputHeight());
        stringBuilder.append(", zoomRatio=");
        stringBuilder.append(getZoomRatio());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
