/*
 * Navigation directions from the photo-taking screen to the image-cropping screen, carrying one
 * required CropPhotoViewParams argument. Construction rejects a null params value and stores it
 * under cropPhotoParams. getArguments writes it into a new Bundle as Parcelable or Serializable,
 * according to the declared type. equals, hashCode and toString all go through getCropPhotoParams.
 */
package com.zenvevel.threedshot.ui.takephoto;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.domain.entity.CropPhotoViewParams;
import com.zenvevel.strings.Strings;

import java.io.Serializable;
import java.util.HashMap;

public class ActionTakePhotoToCropPhoto implements NavDirections {
    /**
     * Argument map keyed by name. The constructor guarantees that it holds a non-null
     * cropPhotoParams entry.
     */
    private final HashMap arguments;

    /**
     * The marker argument is unused, and TakePhotoActionMapper supplies null for it.
     */
    ActionTakePhotoToCropPhoto(CropPhotoViewParams cropPhotoParams, TakePhotoNavigationMarker takePhotoNavigationMarker) {
        this.arguments = new HashMap();
        if (cropPhotoParams != null) {
            this.arguments.put("cropPhotoParams", cropPhotoParams);
            return;
        }
        throw new IllegalArgumentException("Argument \"cropPhotoParams\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("cropPhotoParams")) {
            CropPhotoViewParams cropPhotoParams = (CropPhotoViewParams) this.arguments.get("cropPhotoParams");
            // The choice depends on the declared type, not the runtime value, so every instance
            // takes the same branch. The null case would matter only if the map entry were ever
            // null.
            if (Parcelable.class.isAssignableFrom(CropPhotoViewParams.class) || cropPhotoParams == null) {
                __result.putParcelable("cropPhotoParams", (Parcelable) Parcelable.class.cast(cropPhotoParams));
            } else if (Serializable.class.isAssignableFrom(CropPhotoViewParams.class)) {
                __result.putSerializable("cropPhotoParams", (Serializable) Serializable.class.cast(cropPhotoParams));
            } else {
                // Thrown when CropPhotoViewParams implements neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(Strings.appendClassName(CropPhotoViewParams.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_takePhotoFragment_to_cropImageFragment;
    }

    public CropPhotoViewParams getCropPhotoParams() {
        return (CropPhotoViewParams) this.arguments.get("cropPhotoParams");
    }

    /**
     * Two directions are equal when both hold cropPhotoParams and those params are equal by their
     * own equals, or when both params are null.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionTakePhotoToCropPhoto that = (ActionTakePhotoToCropPhoto) object;
        if (this.arguments.containsKey("cropPhotoParams") != that.arguments.containsKey("cropPhotoParams")) {
            return false;
        }
        if (getCropPhotoParams() != null) {
            if (!getCropPhotoParams().equals(that.getCropPhotoParams())) {
                return false;
            }
        } else if (that.getCropPhotoParams() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: a params hash of 5 gives (5 + 31) * 31 = 1116, and the fixed constant is then
        // added. Null params count as 0.
        return ((getCropPhotoParams() != null ? getCropPhotoParams().hashCode() : 0) + 31) * 31 + 2131296367;
    }

    public String toString() {
        StringBuilder r = Strings.newBuilderWithInt("ActionTakePhotoFragmentToCropImageFragment(actionId=", R.id.action_takePhotoFragment_to_cropImageFragment, "){");
        r.append("cropPhotoParams=");
        r.append(getCropPhotoParams());
        r.append("}");
        return r.toString();
    }
}
