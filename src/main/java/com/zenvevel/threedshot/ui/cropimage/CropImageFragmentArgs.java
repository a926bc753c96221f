/*
 * Wraps the single required argument of the crop image screen, a CropPhotoViewParams stored under
 * "cropPhotoParams". The constructor is private and instances come only from fromBundle, which
 * throws unless the bundle carries a non-null value. So each instance holds exactly one non-null
 * entry, and that entry drives equals, hashCode and toString.
 */
package com.zenvevel.threedshot.ui.cropimage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import com.zenvevel.strings.Strings;
import com.zenvevel.threedshot.domain.entity.CropPhotoViewParams;

import java.io.Serializable;
import java.util.HashMap;

public class CropImageFragmentArgs implements NavArgs {

    /**
     * Map from argument name to value; "cropPhotoParams" is the only key ever put into it.
     */
    private final HashMap arguments = new HashMap();

    private CropImageFragmentArgs() {
    }

    public static CropImageFragmentArgs fromBundle(Bundle bundle) {
        CropImageFragmentArgs cropImageFragmentArgs = new CropImageFragmentArgs();
        // Bundle values are unmarshalled on first access, so the loader must be in place before
        // the get below reaches CropPhotoViewParams.
        bundle.setClassLoader(CropImageFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("cropPhotoParams")) {
            CropPhotoViewParams cropPhotoViewParams;
            // Checks at the type level that CropPhotoViewParams can travel in a bundle at all; if
            // not, the lookup is refused with UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(CropPhotoViewParams.class) && !Serializable.class.isAssignableFrom(CropPhotoViewParams.class)) {
                throw new UnsupportedOperationException(Strings.appendClassName(CropPhotoViewParams.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            cropPhotoViewParams = (CropPhotoViewParams) bundle.get("cropPhotoParams");
            // An explicit null stored under the key is rejected with its own message.
            if (cropPhotoViewParams == null) {
                throw new IllegalArgumentException("Argument \"cropPhotoParams\" is marked as non-null but was passed a null value.");
            }
            cropImageFragmentArgs.arguments.put("cropPhotoParams", cropPhotoViewParams);
            return cropImageFragmentArgs;
        }
        // The argument has no default, so any bundle that lacks the key ends up here.
        throw new IllegalArgumentException("Required argument \"cropPhotoParams\" is missing and does not have an android:defaultValue");
    }

    public CropPhotoViewParams getCropPhotoParams() {
        return (CropPhotoViewParams) this.arguments.get("cropPhotoParams");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (CropImageFragmentArgs.class == obj.getClass()) {
                CropImageFragmentArgs cropImageFragmentArgs = (CropImageFragmentArgs) obj;
                // Key presence is compared first, then the values themselves with equals.
                if (this.arguments.containsKey("cropPhotoParams") != cropImageFragmentArgs.arguments.containsKey("cropPhotoParams")) {
                    return false;
                }
                if (getCropPhotoParams() != null ? !getCropPhotoParams().equals(cropImageFragmentArgs.getCropPhotoParams()) : cropImageFragmentArgs.getCropPhotoParams() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Params with a hashCode of 12 give 31 + 12 = 43.
        return 31 + (getCropPhotoParams() != null ? getCropPhotoParams().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CropImageFragmentArgs{");
        stringBuilder.append("cropPhotoParams=");
        stringBuilder.append(getCropPhotoParams());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
