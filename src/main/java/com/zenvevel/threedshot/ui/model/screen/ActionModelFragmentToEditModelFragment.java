/*
 * Describes one navigation action from the model screen to the edit screen, carrying a single
 * non-null Model under the key "model". The constructor stores the model in a private map.
 * getArguments copies it into a Bundle, choosing Parcelable or Serializable storage by the Model
 * class, and getActionId supplies the navigation resource id. equals, hashCode and toString all
 * combine the same stored model with that action id.
 */
package com.zenvevel.threedshot.ui.model.screen;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvevel.common.entity.Model;
import androidx.navigation.NavDirections;
import com.zenvevel.threedshot.R;

import java.io.Serializable;
import java.util.HashMap;

public class ActionModelFragmentToEditModelFragment implements NavDirections {
    private final HashMap arguments;

    public Model getModel() {
        return (Model) this.arguments.get("model");
    }

    /**
     * Package-private and taking a ModelFragmentDirections value, so only code in this package
     * builds it; a null model throws IllegalArgumentException, so the map always holds a non-null
     * model.
     */
    ActionModelFragmentToEditModelFragment(Model model, ModelFragmentDirections directions) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (model != null) {
            hashMap.put("model", model);
            return;
        }
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("model")) {
            Model model = (Model) this.arguments.get("model");
            // Parcelable storage is chosen when Model implements Parcelable or the model is null;
            // otherwise Serializable is tried, and a Model that is neither throws
            // UnsupportedOperationException when the Bundle is built, not when the action is
            // created.
            if (!Parcelable.class.isAssignableFrom(Model.class) && model != null) {
                if (Serializable.class.isAssignableFrom(Model.class)) {
                    bundle.putSerializable("model", (Serializable) Serializable.class.cast(model));
                } else {
                    throw new UnsupportedOperationException(Model.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_modelFragment_to_editModelFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so an instance never equals one of another action class even
        // when both hold the same model.
        if (obj == null || ActionModelFragmentToEditModelFragment.class != obj.getClass()) {
            return false;
        }
        ActionModelFragmentToEditModelFragment actionModelFragmentToEditModelFragment = (ActionModelFragmentToEditModelFragment) obj;
        if (this.arguments.containsKey("model") != actionModelFragmentToEditModelFragment.arguments.containsKey("model")) {
            return false;
        }
        if (getModel() == null ? actionModelFragmentToEditModelFragment.getModel() == null : getModel().equals(actionModelFragmentToEditModelFragment.getModel())) {
            return getActionId() == actionModelFragmentToEditModelFragment.getActionId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With a model hash of 5 the result is (5 + 31) * 31 = 1116 plus the action id, and int
        // overflow simply wraps.
        return (((getModel() != null ? getModel().hashCode() : 0) + 31) * 31) + getActionId();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionModelFragmentToEditModelFragment(actionId=");
        sb.append(getActionId());
        sb.append("){");
        sb.append("model=");
        sb.append(getModel());
        sb.append("}");
        return sb.toString();
    }
}
