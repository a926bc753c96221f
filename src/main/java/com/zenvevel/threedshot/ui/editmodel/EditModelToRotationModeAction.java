/*
 * Navigation action from the edit model screen to the rotation mode screen, carrying one required
 * Model argument under the key "model". getArguments packs the model into a Bundle, preferring
 * Parcelable and falling back to Serializable. The action id comes from R, while equality, hashing
 * and the text form depend on the model.
 */
package com.zenvevel.threedshot.ui.editmodel;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvevel.common.entity.Model;
import androidx.navigation.NavDirections;
import com.zenvevel.strings.Strings;
import com.zenvevel.threedshot.R;

import java.io.Serializable;
import java.util.HashMap;

public class EditModelToRotationModeAction implements NavDirections {

    private final HashMap arguments = new HashMap();

    /**
     * A null model is rejected; the EditModelRoute parameter is not read by this constructor.
     */
    EditModelToRotationModeAction(Model model, EditModelRoute editModelRoute) {
        if (model != null) {
            this.arguments.put("model", model);
            return;
        }
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so changes to a returned bundle do not affect this
        // action.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("model")) {
            Model model = (Model) this.arguments.get("model");
            // A null model also takes this branch and is stored through putParcelable. A non-null
            // model takes it only when Model is Parcelable.
            if (Parcelable.class.isAssignableFrom(Model.class) || model == null) {
                bundle.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
            } else if (Serializable.class.isAssignableFrom(Model.class)) {
                bundle.putSerializable("model", (Serializable) Serializable.class.cast(model));
            } else {
                // Reached only when the model is non-null and Model is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(Strings.appendClassName(Model.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_editModelFragment_to_editModelRotationModeFragment;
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
            if (EditModelToRotationModeAction.class == obj.getClass()) {
                EditModelToRotationModeAction editModelToRotationModeAction = (EditModelToRotationModeAction) obj;
                if (this.arguments.containsKey("model") != editModelToRotationModeAction.arguments.containsKey("model")) {
                    return false;
                }
                if (getModel() != null ? !getModel().equals(editModelToRotationModeAction.getModel()) : editModelToRotationModeAction.getModel() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For a model that hashes to 5, the result is (5 + 31) * 31 + 2131296339 = 2131297455.
        // Larger model hashes wrap around on int overflow.
        return ((getModel() != null ? getModel().hashCode() : 0) + 31) * 31 + 2131296339;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionEditModelFragmentToEditModelRotationModeFragment(actionId=");
        stringBuilder.append(R.id.action_editModelFragment_to_editModelRotationModeFragment);
        stringBuilder.append("){");
        stringBuilder.append("model=");
        stringBuilder.append(getModel());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
