/*
 * Reads the four navigation arguments of the background settings screen from a Bundle, checks them
 * and exposes them through typed getters. fromBundle is the only way to build an instance, and it
 * returns only after storing all four keys, so every getter finds its key and the unboxing getters
 * for the address and model index never meet a missing value. equals, hashCode and toString all
 * read through those same getters, so two instances built from equal argument values compare equal
 * and hash alike.
 */
package com.zenvevel.threedshot.ui.review.backgroundsettings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import com.zenvevel.threedshot.domain.entity.BackgroundEraserFilterParams;
import com.zenvevel.strings.Strings;

import java.io.Serializable;
import java.util.HashMap;

public class BackgroundSettingsFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; holds a boxed Long, a boxed Integer, a non-null String and a
     * BackgroundEraserFilterParams that may be null.
     */
    private final HashMap values = new HashMap();

    /**
     * Private, so instances come only from fromBundle.
     */
    private BackgroundSettingsFragmentArgs() {
    }

    /**
     * Checks the keys in a fixed order and throws IllegalArgumentException for the first one
     * missing, so a bundle lacking both modelIndex and rotationMode reports modelIndex.
     */
    public static BackgroundSettingsFragmentArgs fromBundle(Bundle bundle) {
        BackgroundSettingsFragmentArgs reviewSettingsFragmentArgs = new BackgroundSettingsFragmentArgs();
        // Sets the loader before any read so that a Parcelable or Serializable filter value can be
        // rebuilt with this app's classes.
        bundle.setClassLoader(BackgroundSettingsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("imageContainerAddress")) {
            long l = bundle.getLong("imageContainerAddress");
            reviewSettingsFragmentArgs.values.put("imageContainerAddress", l);
        } else {
            throw new IllegalArgumentException("Required argument \"imageContainerAddress\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("modelIndex")) {
            int n = bundle.getInt("modelIndex");
            reviewSettingsFragmentArgs.values.put("modelIndex", n);
        } else {
            throw new IllegalArgumentException("Required argument \"modelIndex\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("rotationMode")) {
            String string = bundle.getString("rotationMode");
            // A rotationMode key that is present but holds null is rejected here.
            if (string == null) {
                throw new IllegalArgumentException("Argument \"rotationMode\" is marked as non-null but was passed a null value.");
            }
            reviewSettingsFragmentArgs.values.put("rotationMode", string);
        } else {
            throw new IllegalArgumentException("Required argument \"rotationMode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("defaultFilerValue")) {
            // Checks at run time that the filter type can be carried in a Bundle, and throws
            // UnsupportedOperationException if it cannot.
            if (!Parcelable.class.isAssignableFrom(BackgroundEraserFilterParams.class) && !Serializable.class.isAssignableFrom(BackgroundEraserFilterParams.class)) {
                throw new UnsupportedOperationException(Strings.appendClassName(BackgroundEraserFilterParams.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key present with a null value is stored as null, and a value of another type fails
            // the cast with ClassCastException.
            BackgroundEraserFilterParams backgroundEraserFilterParams = (BackgroundEraserFilterParams)bundle.get("defaultFilerValue");
            reviewSettingsFragmentArgs.values.put("defaultFilerValue", backgroundEraserFilterParams);
            return reviewSettingsFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"defaultFilerValue\" is missing and does not have an android:defaultValue");
    }

    public BackgroundEraserFilterParams getDefaultFilerValue() {
        return (BackgroundEraserFilterParams)this.values.get("defaultFilerValue");
    }

    public long getImageContainerAddress() {
        // Unboxing does not fail here because fromBundle always stores this key.
        return (Long)this.values.get("imageContainerAddress");
    }

    public int getModelIndex() {
        return (Integer)this.values.get("modelIndex");
    }

    public String getRotationMode() {
        return (String)this.values.get("rotationMode");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        BackgroundSettingsFragmentArgs reviewSettingsFragmentArgs = (BackgroundSettingsFragmentArgs)object;
        // Each argument is compared first by key presence and then by value, in the same order
        // fromBundle reads them; strings and filter values use equals, with null handled.
        if (this.values.containsKey("imageContainerAddress") != reviewSettingsFragmentArgs.values.containsKey("imageContainerAddress")) {
            return false;
        }
        if (this.getImageContainerAddress() != reviewSettingsFragmentArgs.getImageContainerAddress()) {
            return false;
        }
        if (this.values.containsKey("modelIndex") != reviewSettingsFragmentArgs.values.containsKey("modelIndex")) {
            return false;
        }
        if (this.getModelIndex() != reviewSettingsFragmentArgs.getModelIndex()) {
            return false;
        }
        if (this.values.containsKey("rotationMode") != reviewSettingsFragmentArgs.values.containsKey("rotationMode")) {
            return false;
        }
        if (this.getRotationMode() != null ? !this.getRotationMode().equals(reviewSettingsFragmentArgs.getRotationMode()) : reviewSettingsFragmentArgs.getRotationMode() != null) {
            return false;
        }
        if (this.values.containsKey("defaultFilerValue") != reviewSettingsFragmentArgs.values.containsKey("defaultFilerValue")) {
            return false;
        }
        if (this.getDefaultFilerValue() != null ? this.getDefaultFilerValue().equals(reviewSettingsFragmentArgs.getDefaultFilerValue()) : reviewSettingsFragmentArgs.getDefaultFilerValue() == null) return true;
        return false;
    }

    /**
     * Folds the 64-bit address into an int by XOR of its two halves, then combines the parts with
     * 31 as multiplier. Example: address 5, model index 2, null string and null filter give 36 *
     * 31 + 2 = 1118, then 1118 * 31 = 34658, then 34658 * 31 = 1074398.
     */
    public int hashCode() {
        int n = (int)(this.getImageContainerAddress() ^ this.getImageContainerAddress() >>> 32);
        int n2 = this.getModelIndex();
        int n3 = this.getRotationMode() != null ? this.getRotationMode().hashCode() : 0;
        int n4 = this.getDefaultFilerValue() != null ? this.getDefaultFilerValue().hashCode() : 0;
        return (((n + 31) * 31 + n2) * 31 + n3) * 31 + n4;
    }

    public String toString() {
        // Prints every argument through its getter, so a null filter value shows as null.
        StringBuilder stringBuilder = Strings.newBuilder("ReviewSettingsFragmentArgs{imageContainerAddress=");
        stringBuilder.append(this.getImageContainerAddress());
        stringBuilder.append(", modelIndex=");
        stringBuilder.append(this.getModelIndex());
        stringBuilder.append(", rotationMode=");
        stringBuilder.append(this.getRotationMode());
        stringBuilder.append(", defaultFilerValue=");
        stringBuilder.append(this.getDefaultFilerValue());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
