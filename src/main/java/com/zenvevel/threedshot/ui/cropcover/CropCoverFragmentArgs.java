/*
 * Reads and holds the single required navigation argument of the crop cover screen: a
 * CropCoverViewParams under the key "cropCoverParams". Instances can only be created through
 * fromBundle, which either throws or stores a non-null value, so every instance holds one.
 * Equality, hashing and the text form all depend on that one value.
 */
package com.zenvevel.threedshot.ui.cropcover;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import com.zenvevel.strings.Strings;
import com.zenvevel.threedshot.domain.entity.CropCoverViewParams;

import java.io.Serializable;
import java.util.HashMap;

public class CropCoverFragmentArgs implements NavArgs {

    /**
     * Keyed by argument name; only "cropCoverParams" is ever stored.
     */
    private final HashMap arguments = new HashMap();

    private CropCoverFragmentArgs() {
    }

    public static CropCoverFragmentArgs fromBundle(Bundle bundle) {
        CropCoverFragmentArgs cropCoverFragmentArgs = new CropCoverFragmentArgs();
        // The class loader is set before any value is read, so that the bundle can unmarshal the
        // app's CropCoverViewParams class.
        bundle.setClassLoader(CropCoverFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("cropCoverParams")) {
            CropCoverViewParams cropCoverViewParams;
            // Fails if CropCoverViewParams is neither Parcelable nor Serializable, because a
            // bundle could not have carried such a value.
            if (!Parcelable.class.isAssignableFrom(CropCoverViewParams.class) && !Serializable.class.isAssignableFrom(CropCoverViewParams.class)) {
                throw new UnsupportedOperationException(Strings.appendClassName(CropCoverViewParams.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            cropCoverViewParams = (CropCoverViewParams) bundle.get("cropCoverParams");
            // A key that is present but holds null is rejected just like a missing key, with a
            // different message.
            if (cropCoverViewParams == null) {
                throw new IllegalArgumentException("Argument \"cropCoverParams\" is marked as non-null but was passed a null value.");
            }
            cropCoverFragmentArgs.arguments.put("cropCoverParams", cropCoverViewParams);
            return cropCoverFragmentArgs;
        }
        // The argument has no default, so a bundle without the key always throws.
        throw new IllegalArgumentException("Required argument \"cropCoverParams\" is missing and does not have an android:defaultValue");
    }

    public CropCoverViewParams getCropCoverParams() {
        return (CropCoverViewParams) this.arguments.get("cropCoverParams");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (CropCoverFragmentArgs.class == obj.getClass()) {
                CropCoverFragmentArgs cropCoverFragmentArgs = (CropCoverFragmentArgs) obj;
                if (this.arguments.containsKey("cropCoverParams") != cropCoverFragmentArgs.arguments.containsKey("cropCoverParams")) {
                    return false;
                }
                // Values are compared with equals, and two nulls count as equal.
                if (getCropCoverParams() != null ? !getCropCoverParams().equals(cropCoverFragmentArgs.getCropCoverParams()) : cropCoverFragmentArgs.getCropCoverParams() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, params with a hashCode of 5 give 31 + 5 = 36, and null params give 31.
        return 31 + (getCropCoverParams() != null ? getCropCoverParams().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CropCoverFragmentArgs{");
        stringBuilder.append("cropCoverParams=");
        stringBuilder.append(getCropCoverParams());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
