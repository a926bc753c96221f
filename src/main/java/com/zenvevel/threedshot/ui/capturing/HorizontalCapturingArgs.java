/*
 * Navigation directions for the horizontal capturing action, carrying one required argument, the
 * CapturingType. The type is stored in a map at construction, and getArguments writes it into a
 * Bundle as a Parcelable or a Serializable, whichever CapturingType supports. equals and hashCode
 * depend only on that type, so two directions built for the same type compare equal.
 */
package com.zenvevel.threedshot.ui.capturing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.domain.entity.CapturingType;

import java.io.Serializable;
import java.util.HashMap;

public class HorizontalCapturingArgs implements NavDirections {
    private final HashMap arguments;

    /**
     * A null type is rejected at once, so after construction the map always holds the key.
     */
    HorizontalCapturingArgs(CapturingType capturingType, DirectionsConstructorMarker marker) {
        this.arguments = new HashMap();
        if (capturingType != null) {
            this.arguments.put("capturingType", capturingType);
            return;
        }
        throw new IllegalArgumentException("Argument \"capturingType\" is marked as non-null but was passed a null value.");
    }

    public CapturingType getCapturingType() {
        return (CapturingType) this.arguments.get("capturingType");
    }

    @Override
    public int getActionId() {
        return R.id.action_capturingFragment_to_horizontalCapturing;
    }

    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("capturingType")) {
            CapturingType capturingType = (CapturingType) this.arguments.get("capturingType");
            // The branch depends only on what CapturingType implements, checked at run time; a
            // null value takes the Parcelable path, where casting null succeeds. If the type
            // implements neither interface, building the Bundle throws.
            if (Parcelable.class.isAssignableFrom(CapturingType.class) || capturingType == null) {
                __outBundle.putParcelable("capturingType", (Parcelable) Parcelable.class.cast(capturingType));
            } else if (Serializable.class.isAssignableFrom(CapturingType.class)) {
                __outBundle.putSerializable("capturingType", (Serializable) Serializable.class.cast(capturingType));
            } else {
                throw new UnsupportedOperationException(CapturingType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outBundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || HorizontalCapturingArgs.class != object.getClass()) {
            return false;
        }
        HorizontalCapturingArgs that = (HorizontalCapturingArgs) object;
        // Key presence is compared before the values, so a missing key and a stored null are told
        // apart.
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
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a null type gives (0 + 31) * 31 plus the fixed constant; a non-null type adds
        // its own hash in place of 0.
        return (((getCapturingType() != null ? getCapturingType().hashCode() : 0) + 31) * 31) + 2131296331;
    }

    @Override
    public String toString() {
        return "ActionCapturingFragmentToHorizontalCapturing(actionId=" + R.id.action_capturingFragment_to_horizontalCapturing + "){capturingType=" + getCapturingType() + "}";
    }
}
