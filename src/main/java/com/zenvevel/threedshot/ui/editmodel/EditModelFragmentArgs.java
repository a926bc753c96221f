/*
 * Extracts the required Model argument, stored under "model", from the bundle passed to the edit
 * model screen, and keeps it for later reads. Instances come only from fromBundle, which either
 * throws or returns an object holding a non-null model. equals, hashCode and toString depend on
 * that model alone.
 */
package com.zenvevel.threedshot.ui.editmodel;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvevel.common.entity.Model;
import androidx.navigation.NavArgs;
import com.zenvevel.strings.Strings;

import java.io.Serializable;
import java.util.HashMap;

public class EditModelFragmentArgs implements NavArgs {

    private final HashMap arguments = new HashMap();

    private EditModelFragmentArgs() {
    }

    public static EditModelFragmentArgs fromBundle(Bundle bundle) {
        EditModelFragmentArgs editModelFragmentArgs = new EditModelFragmentArgs();
        // The class loader must be set before bundle.get runs, so that the Model class can be
        // resolved when the value is unmarshalled.
        bundle.setClassLoader(EditModelFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("model")) {
            Model model;
            // Guards the Model type itself: a type that is neither Parcelable nor Serializable
            // could not have been placed in a bundle, so the call fails early.
            if (!Parcelable.class.isAssignableFrom(Model.class) && !Serializable.class.isAssignableFrom(Model.class)) {
                throw new UnsupportedOperationException(Strings.appendClassName(Model.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            model = (Model) bundle.get("model");
            // A key mapped to null counts as an error, separate from the missing-key case below.
            if (model == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }
            editModelFragmentArgs.arguments.put("model", model);
            return editModelFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }

    public Model getModel() {
        return (Model) this.arguments.get("model");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (EditModelFragmentArgs.class == obj.getClass()) {
                EditModelFragmentArgs editModelFragmentArgs = (EditModelFragmentArgs) obj;
                if (this.arguments.containsKey("model") != editModelFragmentArgs.arguments.containsKey("model")) {
                    return false;
                }
                // The two models are compared in a way that tolerates null, although fromBundle
                // never stores null.
                if (getModel() != null ? !getModel().equals(editModelFragmentArgs.getModel()) : editModelFragmentArgs.getModel() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A model that hashes to 7 gives 31 + 7 = 38.
        return 31 + (getModel() != null ? getModel().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EditModelFragmentArgs{");
        stringBuilder.append("model=");
        stringBuilder.append(getModel());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
