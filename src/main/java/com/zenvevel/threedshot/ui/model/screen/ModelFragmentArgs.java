/*
 * Reads the model screen's navigation arguments from a Bundle: a required non-null Model under
 * "model" and a required boolean under "isAllowedToChange". An instance can only come from
 * fromBundle. That method validates both keys in turn and stores them in a private map, which the
 * getters, equals, hashCode and toString then read.
 */
package com.zenvevel.threedshot.ui.model.screen;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvevel.common.entity.Model;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ModelFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ModelFragmentArgs() {
    }

    public static ModelFragmentArgs fromBundle(Bundle bundle) {
        ModelFragmentArgs modelFragmentArgs = new ModelFragmentArgs();
        // Setting the class loader first lets the Bundle find the Model class when it unpacks the
        // stored value.
        bundle.setClassLoader(ModelFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        // Checked before reading, so a Model type the Bundle cannot store fails with
        // UnsupportedOperationException; a missing key has already failed above.
        if (Parcelable.class.isAssignableFrom(Model.class) || Serializable.class.isAssignableFrom(Model.class)) {
            Model model = (Model) bundle.get("model");
            if (model != null) {
                modelFragmentArgs.arguments.put("model", model);
                // The model key is validated first, so a Bundle lacking both keys reports "model"
                // as the missing one.
                if (!bundle.containsKey("isAllowedToChange")) {
                    throw new IllegalArgumentException("Required argument \"isAllowedToChange\" is missing and does not have an android:defaultValue");
                }
                // getBoolean runs only after the key is known to be present, so its false fallback
                // never hides a missing flag.
                modelFragmentArgs.arguments.put("isAllowedToChange", Boolean.valueOf(bundle.getBoolean("isAllowedToChange")));
                return modelFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(Model.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    public boolean isAllowedToChange() {
        // Unboxes the stored Boolean. fromBundle either stores one or throws, and the constructor
        // is private, so this never sees null.
        return (Boolean) this.arguments.get("isAllowedToChange");
    }

    public Model getModel() {
        return (Model) this.arguments.get("model");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ModelFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ModelFragmentArgs modelFragmentArgs = (ModelFragmentArgs) obj;
        if (this.arguments.containsKey("model") != modelFragmentArgs.arguments.containsKey("model")) {
            return false;
        }
        if (getModel() != null) {
            if (!getModel().equals(modelFragmentArgs.getModel())) {
                return false;
            }
        } else if (modelFragmentArgs.getModel() != null) {
            return false;
        }
        return this.arguments.containsKey("isAllowedToChange") == modelFragmentArgs.arguments.containsKey("isAllowedToChange") && isAllowedToChange() == modelFragmentArgs.isAllowedToChange();
    }

    @Override
    public int hashCode() {
        // A model hash of 10 with the flag true gives (10 + 31) * 31 + 1 = 1272.
        return (((getModel() != null ? getModel().hashCode() : 0) + 31) * 31) + (isAllowedToChange() ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ModelFragmentArgs{");
        sb.append("model=");
        sb.append(getModel());
        sb.append(", isAllowedToChange=");
        sb.append(isAllowedToChange());
        sb.append("}");
        return sb.toString();
    }
}
