/*
 * Navigation directions from the photo-taking screen to the cover-cropping screen, carrying one
 * required CropCoverViewParams argument. The constructor stores the params in a map under the key
 * cropCoverParams and refuses null. getArguments copies that entry into a Bundle as Parcelable or
 * Serializable, depending on which the type implements. equals, hashCode and toString all read the
 * value through getCropCoverParams.
 */
package com.zenvevel.threedshot.ui.takephoto;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.domain.entity.CropCoverViewParams;
import com.zenvevel.strings.Strings;

import java.io.Serializable;
import java.util.HashMap;

public class ActionTakePhotoToCropCover implements NavDirections {
    /**
     * Keyed by argument name. Once construction succeeds, it always holds a non-null
     * cropCoverParams entry.
     */
    private final HashMap arguments;

    /**
     * The marker parameter is never read, and TakePhotoActionMapper passes null for it.
     */
    ActionTakePhotoToCropCover(CropCoverViewParams cropCoverParams, TakePhotoNavigationMarker takePhotoNavigationMarker) {
        this.arguments = new HashMap();
        if (cropCoverParams != null) {
            this.arguments.put("cropCoverParams", cropCoverParams);
            return;
        }
        throw new IllegalArgumentException("Argument \"cropCoverParams\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("cropCoverParams")) {
            CropCoverViewParams cropCoverParams = (CropCoverViewParams) this.arguments.get("cropCoverParams");
            // The check is on the declared class, not the value, so the same branch runs for every
            // instance. A null value would also be put as Parcelable, but the constructor keeps
            // the value from being null.
            if (Parcelable.class.isAssignableFrom(CropCoverViewParams.class) || cropCoverParams == null) {
                __result.putParcelable("cropCoverParams", (Parcelable) Parcelable.class.cast(cropCoverParams));
            } else if (Serializable.class.isAssignableFrom(CropCoverViewParams.class)) {
                __result.putSerializable("cropCoverParams", (Serializable) Serializable.class.cast(cropCoverParams));
            } else {
                // Reached only if the params type implements neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(Strings.appendClassName(CropCoverViewParams.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_takePhotoFragment_to_cropCoverFragment;
    }

    public CropCoverViewParams getCropCoverParams() {
        return (CropCoverViewParams) this.arguments.get("cropCoverParams");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionTakePhotoToCropCover that = (ActionTakePhotoToCropCover) object;
        if (this.arguments.containsKey("cropCoverParams") != that.arguments.containsKey("cropCoverParams")) {
            return false;
        }
        if (getCropCoverParams() != null) {
            if (!getCropCoverParams().equals(that.getCropCoverParams())) {
                return false;
            }
        } else if (that.getCropCoverParams() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: with null params the result is (0 + 31) * 31 = 961 plus the fixed constant.
        // Otherwise the params hash takes the place of the 0.
        return ((getCropCoverParams() != null ? getCropCoverParams().hashCode() : 0) + 31) * 31 + 2131296366;
    }

    public String toString() {
        StringBuilder r = Strings.newBuilderWithInt("ActionTakePhotoFragmentToCropCoverFragment(actionId=", R.id.action_takePhotoFragment_to_cropCoverFragment, "){");
        r.append("cropCoverParams=");
        r.append(getCropCoverParams());
        r.append("}");
        return r.toString();
    }
}
