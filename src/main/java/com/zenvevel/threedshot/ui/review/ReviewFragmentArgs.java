/*
 * Navigation arguments for the review screen, holding a single required Model read from a Bundle
 * through fromBundle.
 */
package com.zenvevel.threedshot.ui.review;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvevel.common.entity.Model;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ReviewFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so fromBundle is the only way to build an instance, and it always stores a model or
     * throws.
     */
    private ReviewFragmentArgs() {
    }

    public static ReviewFragmentArgs fromBundle(Bundle bundle) {
        ReviewFragmentArgs __result = new ReviewFragmentArgs();
        // The Bundle needs this class loader to rebuild a Parcelable or Serializable Model from
        // its stored form.
        bundle.setClassLoader(ReviewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("model")) {
            // Fails early if Model cannot be stored in a Bundle at all, before any value is read.
            if (!Parcelable.class.isAssignableFrom(Model.class) && !Serializable.class.isAssignableFrom(Model.class)) {
                throw new UnsupportedOperationException(
                        Model.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key mapped to null passes the containsKey check, so null is rejected separately
            // just below.
            Model model = (Model) bundle.get("model");
            if (model == null) {
                throw new IllegalArgumentException(
                        "Argument \"model\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("model", model);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public Model getModel() {
        return (Model) arguments.get("model");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ReviewFragmentArgs that = (ReviewFragmentArgs) object;
        if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
            return false;
        }
        if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and adds the model's hash times 31, so a null model would give 31.
        int result = 1;
        result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ReviewFragmentArgs{"
                + "model=" + getModel()
                + "}";
    }
}
