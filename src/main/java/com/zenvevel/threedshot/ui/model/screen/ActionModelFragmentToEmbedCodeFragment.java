/*
 * Carries a non-null Model from the model screen to the embed-code screen as one navigation
 * action. The model lives in a private map filled by the constructor. getArguments turns it into a
 * Bundle entry under "model", and getActionId returns the embed-code action resource id. equals,
 * hashCode and toString all read that same model and id.
 */
package com.zenvevel.threedshot.ui.model.screen;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvevel.common.entity.Model;
import androidx.navigation.NavDirections;
import com.zenvevel.threedshot.R;

import java.io.Serializable;
import java.util.HashMap;

public class ActionModelFragmentToEmbedCodeFragment implements NavDirections {
    private final HashMap arguments;

    public Model getModel() {
        return (Model) this.arguments.get("model");
    }

    /**
     * Only callers in this package can supply the ModelFragmentDirections parameter; a null model
     * raises IllegalArgumentException before anything else can read the map.
     */
    ActionModelFragmentToEmbedCodeFragment(Model model, ModelFragmentDirections directions) {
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
            // The branch is picked by Model's declared type: Parcelable types go to putParcelable
            // and Serializable-only types to putSerializable. A type that is neither throws
            // UnsupportedOperationException when the Bundle is built.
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
        return R.id.action_modelFragment_to_embedCodeFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes keeps an instance from ever equaling a different action class,
        // even one holding the same model.
        if (obj == null || ActionModelFragmentToEmbedCodeFragment.class != obj.getClass()) {
            return false;
        }
        ActionModelFragmentToEmbedCodeFragment actionModelFragmentToEmbedCodeFragment = (ActionModelFragmentToEmbedCodeFragment) obj;
        if (this.arguments.containsKey("model") != actionModelFragmentToEmbedCodeFragment.arguments.containsKey("model")) {
            return false;
        }
        if (getModel() == null ? actionModelFragmentToEmbedCodeFragment.getModel() == null : getModel().equals(actionModelFragmentToEmbedCodeFragment.getModel())) {
            return getActionId() == actionModelFragmentToEmbedCodeFragment.getActionId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null model would contribute 0, giving 961 plus the action id; the constructor keeps
        // that case from arising.
        return (((getModel() != null ? getModel().hashCode() : 0) + 31) * 31) + getActionId();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionModelFragmentToEmbedCodeFragment(actionId=");
        sb.append(getActionId());
        sb.append("){");
        sb.append("model=");
        sb.append(getModel());
        sb.append("}");
        return sb.toString();
    }
}
