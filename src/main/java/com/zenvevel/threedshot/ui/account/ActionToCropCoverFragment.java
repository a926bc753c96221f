/*
 * Navigation directions object that carries one required crop-parameters argument for the action
 * R.id.action_accountFragment_to_cropCoverFragment. The constructor stores the argument in a
 * private map. getArguments copies it into a new Bundle under the same key, and getActionId
 * returns the fixed action id. equals, hashCode and toString all read the value through
 * getCropCoverParams, so two instances are equal exactly when their parameters are equal.
 */
package com.zenvevel.threedshot.ui.account;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.domain.entity.CropCoverViewParams;

import java.io.Serializable;
import java.util.HashMap;

public class ActionToCropCoverFragment implements NavDirections {
    /**
     * Only the constructor writes this map, and it rejects null, so every instance holds a
     * non-null value under the "cropCoverParams" key.
     */
    private final HashMap argumentMap = new HashMap();

    /**
     * A null argument fails here with IllegalArgumentException instead of surfacing later when the
     * Bundle is built or read.
     */
    ActionToCropCoverFragment(CropCoverViewParams cropCoverParams, NavDirectionsMarker marker) {
        if (cropCoverParams == null) {
            throw new IllegalArgumentException("Argument \"cropCoverParams\" is marked as non-null but was passed a null value.");
        }
        this.argumentMap.put("cropCoverParams", cropCoverParams);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.argumentMap.containsKey("cropCoverParams")) {
            CropCoverViewParams cropCoverViewParams = (CropCoverViewParams) this.argumentMap.get("cropCoverParams");
            // The type test looks at the declared class, not the runtime object, so a non-null
            // value takes the same branch on every call. A null value is sent to the Parcelable
            // branch so that the key is still written.
            if (Parcelable.class.isAssignableFrom(CropCoverViewParams.class) || cropCoverViewParams == null) {
                bundle.putParcelable("cropCoverParams", (Parcelable) Parcelable.class.cast(cropCoverViewParams));
            } else if (Serializable.class.isAssignableFrom(CropCoverViewParams.class)) {
                bundle.putSerializable("cropCoverParams", (Serializable) Serializable.class.cast(cropCoverViewParams));
            } else {
                throw new UnsupportedOperationException(CropCoverViewParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public CropCoverViewParams getCropCoverParams() {
        return (CropCoverViewParams) this.argumentMap.get("cropCoverParams");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionToCropCoverFragment actionToCropCoverFragment = (ActionToCropCoverFragment) obj;
        if (this.argumentMap.containsKey("cropCoverParams") != actionToCropCoverFragment.argumentMap.containsKey("cropCoverParams")) {
            return false;
        }
        if (getCropCoverParams() == null ? actionToCropCoverFragment.getCropCoverParams() == null : getCropCoverParams().equals(actionToCropCoverFragment.getCropCoverParams())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: if the params hash is 5, this gives (5 + 31) * 31 = 1116, plus the action id.
        // Large hashes wrap silently under int overflow.
        return (((getCropCoverParams() != null ? getCropCoverParams().hashCode() : 0) + 31) * 31) + R.id.action_accountFragment_to_cropCoverFragment;
    }

    @Override
    public String toString() {
        return "ActionAccountFragmentToCropCoverFragment(actionId=" + R.id.action_accountFragment_to_cropCoverFragment + "){cropCoverParams=" + getCropCoverParams() + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_accountFragment_to_cropCoverFragment;
    }
}
