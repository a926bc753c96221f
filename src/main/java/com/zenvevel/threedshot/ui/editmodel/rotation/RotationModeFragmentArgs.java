/*
 * Reads the required "model" argument from a navigation Bundle and exposes it, with value equality
 * over that one argument. The private constructor means instances come only from fromBundle.
 */
package com.zenvevel.threedshot.ui.editmodel.rotation;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvevel.common.entity.Model;

import java.io.Serializable;
import java.util.HashMap;

public class RotationModeFragmentArgs implements androidx.navigation.NavArgs {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private RotationModeFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static com.zenvevel.threedshot.ui.editmodel.rotation.RotationModeFragmentArgs fromBundle(Bundle bundle) {
        com.zenvevel.threedshot.ui.editmodel.rotation.RotationModeFragmentArgs __result = new com.zenvevel.threedshot.ui.editmodel.rotation.RotationModeFragmentArgs();
        // Makes the Bundle unmarshal the Model with this app's class loader; without it, reading a
        // parcelled app class can fail.
        bundle.setClassLoader(com.zenvevel.threedshot.ui.editmodel.rotation.RotationModeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("model")) {
            Model model;
            // Both checks depend only on the Model class, so they give the same result on every
            // call; the throw runs only if Model implements neither interface.
            if (Parcelable.class.isAssignableFrom(Model.class) || Serializable.class.isAssignableFrom(Model.class)) {
                model = (Model) bundle.get("model");
            } else { throw new UnsupportedOperationException(Model.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key with a null value is rejected, so getModel on an instance built here
            // never returns null.
            if (model == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("model", model);
        } else {
            // A missing key also ends in IllegalArgumentException, so both bad-input cases surface
            // the same way.
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public Model getModel() {
        return (Model) arguments.get("model");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            com.zenvevel.threedshot.ui.editmodel.rotation.RotationModeFragmentArgs that = (com.zenvevel.threedshot.ui.editmodel.rotation.RotationModeFragmentArgs) obj;
            if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
                return false;
            }
            // Checks key presence first, then model equality, with null on either side handled.
            if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // Since result starts at 1, the hash is 31 plus the model's hash, or 31 when there is no
        // model.
        result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "EditModelRotationModeFragmentArgs{"
            + "model=" + getModel()
            + "}";
    }
}
