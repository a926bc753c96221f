/*
 * Reads the horizontal capturing screen's single required argument, capturingType, out of a
 * Bundle. fromBundle is the only way to build an instance, since the constructor is private; it
 * checks that the key is present, that the type can be stored in a Bundle and that the value is
 * non-null before keeping it. The getter, equals, hashCode and toString all read that one stored
 * value.
 */
package com.zenvevel.threedshot.ui.capturing.horizontal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import com.zenvevel.threedshot.domain.entity.CapturingType;

import java.io.Serializable;
import java.util.HashMap;

public class HorizontalCapturingFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private HorizontalCapturingFragmentArgs() {
    }

    public static HorizontalCapturingFragmentArgs fromBundle(Bundle bundle) {
        HorizontalCapturingFragmentArgs __result = new HorizontalCapturingFragmentArgs();
        // Sets the class loader before reading so the Bundle can unmarshal the CapturingType value
        // with this app's classes.
        bundle.setClassLoader(HorizontalCapturingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("capturingType")) {
            // The support check is made on the class before any value is read; a class that is
            // neither Parcelable nor Serializable throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(CapturingType.class) || Serializable.class.isAssignableFrom(CapturingType.class)) {
                CapturingType capturingType = (CapturingType) bundle.get("capturingType");
                // A key that is present but mapped to null is rejected as a missing key is, with a
                // different message.
                if (capturingType != null) {
                    __result.arguments.put("capturingType", capturingType);
                    return __result;
                }
                throw new IllegalArgumentException("Argument \"capturingType\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(CapturingType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"capturingType\" is missing and does not have an android:defaultValue");
        }
    }

    public CapturingType getCapturingType() {
        return (CapturingType) this.arguments.get("capturingType");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HorizontalCapturingFragmentArgs that = (HorizontalCapturingFragmentArgs) object;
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

    public int hashCode() {
        // Single-field form of the 31-based hash: null gives 31, otherwise 31 plus the value's
        // hash.
        return 31 + (getCapturingType() != null ? getCapturingType().hashCode() : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("HorizontalCapturingFragmentArgs{");
        stringBuilder.append("capturingType=");
        stringBuilder.append(getCapturingType());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
