/*
 * Navigation directions object for the action R.id.action_accountFragment_to_cropImageFragment,
 * carrying one required photo-crop argument. The argument lives in a private map keyed by
 * "cropPhotoParams". getArguments copies it into a new Bundle, choosing Parcelable or Serializable
 * storage from the declared class. Equality, hashing and the string form all go through
 * getCropPhotoParams, together with the constant action id.
 */
package com.zenvevel.threedshot.ui.account;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.domain.entity.CropPhotoViewParams;

import java.io.Serializable;
import java.util.HashMap;

public class ActionToCropImageFragment implements NavDirections {
    /**
     * The constructor is the only writer and it refuses null, so the single key is always present
     * with a non-null value.
     */
    private final HashMap argumentMap = new HashMap();

    /**
     * The null check runs before the put, so an invalid call throws IllegalArgumentException and
     * no object is created.
     */
    ActionToCropImageFragment(CropPhotoViewParams cropPhotoParams, NavDirectionsMarker marker) {
        if (cropPhotoParams == null) {
            throw new IllegalArgumentException("Argument \"cropPhotoParams\" is marked as non-null but was passed a null value.");
        }
        this.argumentMap.put("cropPhotoParams", cropPhotoParams);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.argumentMap.containsKey("cropPhotoParams")) {
            CropPhotoViewParams cropPhotoViewParams = (CropPhotoViewParams) this.argumentMap.get("cropPhotoParams");
            // For a non-null value the branch depends only on CropPhotoViewParams.class, so it is
            // fixed for this type. A null value takes the putParcelable path and still produces
            // the key.
            if (Parcelable.class.isAssignableFrom(CropPhotoViewParams.class) || cropPhotoViewParams == null) {
                bundle.putParcelable("cropPhotoParams", (Parcelable) Parcelable.class.cast(cropPhotoViewParams));
            } else if (Serializable.class.isAssignableFrom(CropPhotoViewParams.class)) {
                bundle.putSerializable("cropPhotoParams", (Serializable) Serializable.class.cast(cropPhotoViewParams));
            } else {
                throw new UnsupportedOperationException(CropPhotoViewParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public CropPhotoViewParams getCropPhotoParams() {
        return (CropPhotoViewParams) this.argumentMap.get("cropPhotoParams");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionToCropImageFragment actionToCropImageFragment = (ActionToCropImageFragment) obj;
        if (this.argumentMap.containsKey("cropPhotoParams") != actionToCropImageFragment.argumentMap.containsKey("cropPhotoParams")) {
            return false;
        }
        if (getCropPhotoParams() == null ? actionToCropImageFragment.getCropPhotoParams() == null : getCropPhotoParams().equals(actionToCropImageFragment.getCropPhotoParams())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: with a null params hash of 0 the result is (0 + 31) * 31 = 961 plus the action
        // id. With a hash of 10 it is 41 * 31 = 1271 plus the id.
        return (((getCropPhotoParams() != null ? getCropPhotoParams().hashCode() : 0) + 31) * 31) + R.id.action_accountFragment_to_cropImageFragment;
    }

    @Override
    public String toString() {
        return "ActionAccountFragmentToCropImageFragment(actionId=" + R.id.action_accountFragment_to_cropImageFragment + "){cropPhotoParams=" + getCropPhotoParams() + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_accountFragment_to_cropImageFragment;
    }
}
