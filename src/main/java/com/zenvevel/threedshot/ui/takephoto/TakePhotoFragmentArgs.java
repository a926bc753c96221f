/*
 * Reads the photo-taking screen's navigation arguments out of a Bundle and exposes them through
 * typed getters. Because the constructor is private, fromBundle is the only way to build an
 * instance. It requires both photoType and cropCoverParams to be present and throws otherwise. The
 * values sit in a name-keyed map, and equals, hashCode and toString compare or print both entries
 * through the getters.
 */
package com.zenvevel.threedshot.ui.takephoto;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import com.zenvevel.threedshot.domain.entity.CropCoverViewParams;
import com.zenvevel.threedshot.domain.entity.PhotoType;
import com.zenvevel.strings.Strings;

import java.io.Serializable;
import java.util.HashMap;

public class TakePhotoFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private TakePhotoFragmentArgs() {
    }

    public static TakePhotoFragmentArgs fromBundle(Bundle bundle) {
        TakePhotoFragmentArgs __result = new TakePhotoFragmentArgs();
        // The class loader is set before any value is read, so that the Bundle can rebuild this
        // app's parcelled types.
        bundle.setClassLoader(TakePhotoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("photoType")) {
            // The test is on PhotoType's declared class, so it either always passes or always
            // fails. A missing key, a null value and an unsupported type each raise a different
            // exception.
            if (Parcelable.class.isAssignableFrom(PhotoType.class) || Serializable.class.isAssignableFrom(PhotoType.class)) {
                PhotoType photoType = (PhotoType) bundle.get("photoType");
                if (photoType != null) {
                    __result.arguments.put("photoType", photoType);
                } else {
                    throw new IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Strings.appendClassName(PhotoType.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"photoType\" is missing and does not have an android:defaultValue");
        }
        // Unlike photoType, cropCoverParams must be present but may be null. A null value is
        // stored as it is, and getCropCoverParams then returns null.
        if (bundle.containsKey("cropCoverParams")) {
            if (Parcelable.class.isAssignableFrom(CropCoverViewParams.class) || Serializable.class.isAssignableFrom(CropCoverViewParams.class)) {
                CropCoverViewParams cropCoverParams = (CropCoverViewParams) bundle.get("cropCoverParams");
                __result.arguments.put("cropCoverParams", cropCoverParams);
            } else {
                throw new UnsupportedOperationException(Strings.appendClassName(CropCoverViewParams.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"cropCoverParams\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public CropCoverViewParams getCropCoverParams() {
        return (CropCoverViewParams) this.arguments.get("cropCoverParams");
    }

    public PhotoType getPhotoType() {
        return (PhotoType) this.arguments.get("photoType");
    }

    /**
     * photoType is compared first. For cropCoverParams, the method returns the result of the
     * params' equals directly, and two null params count as equal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TakePhotoFragmentArgs that = (TakePhotoFragmentArgs) object;
        if (this.arguments.containsKey("photoType") != that.arguments.containsKey("photoType")) {
            return false;
        }
        if (getPhotoType() != null) {
            if (!getPhotoType().equals(that.getPhotoType())) {
                return false;
            }
        } else if (that.getPhotoType() != null) {
            return false;
        }
        if (this.arguments.containsKey("cropCoverParams") != that.arguments.containsKey("cropCoverParams")) {
            return false;
        }
        if (getCropCoverParams() != null) {
            return getCropCoverParams().equals(that.getCropCoverParams());
        }
        if (that.getCropCoverParams() == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: with both values null, the result is (0 + 31) * 31 + 0 = 961. A photo type hash
        // of 2 and a params hash of 7 give (2 + 31) * 31 + 7 = 1030.
        return ((getPhotoType() != null ? getPhotoType().hashCode() : 0) + 31) * 31 + (getCropCoverParams() != null ? getCropCoverParams().hashCode() : 0);
    }

    /**
     * Prints both fields, for example TakePhotoFragmentArgs{photoType=..., cropCoverParams=null}.
     */
    public String toString() {
        StringBuilder r = Strings.newBuilder("TakePhotoFragmentArgs{");
        r.append("photoType=");
        r.append(getPhotoType());
        r.append(", ");
        r.append("cropCoverParams=");
        r.append(getCropCoverParams());
        r.append("}");
        return r.toString();
    }
}
