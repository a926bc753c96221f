/*
 * Describes the navigation from the browse screen to a single model's screen. It holds a required
 * model and an optional isAllowedToChange flag in a private map, and getArguments packs them into
 * a Bundle for the destination. equals, hashCode and toString all read through the same getters,
 * so two actions with equal model and flag count as the same navigation.
 */
package com.zenvevel.threedshot.ui.browse;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvevel.common.entity.Model;
import androidx.navigation.NavDirections;
import com.zenvevel.threedshot.R;

import java.io.Serializable;
import java.util.HashMap;

public class BrowseToSearchModelAction implements NavDirections {
  /**
   * Keyed by argument name; equals compares whether a key is present separately from its value.
   */
  private final HashMap arguments = new HashMap();

  BrowseToSearchModelAction(Model model, BrowseFragmentDirections directions) {
    // Rejecting null here means the model key is present in every instance.
    if (model == null) {
      throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("model", model);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("model")) {
      Model model = (Model) arguments.get("model");
      // Picks Parcelable when Model implements it, otherwise Serializable. The model == null test
      // keeps a null value on the Parcelable path, where casting null succeeds.
      if (Parcelable.class.isAssignableFrom(Model.class) || model == null) {
        __result.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
      } else if (Serializable.class.isAssignableFrom(Model.class)) {
        __result.putSerializable("model", (Serializable) Serializable.class.cast(model));
      } else {
        throw new UnsupportedOperationException(Model.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // When the flag was never put, the Bundle still carries isAllowedToChange as false, so the
    // destination always finds the key.
    if (arguments.containsKey("isAllowedToChange")) {
      boolean isAllowedToChange = (boolean) arguments.get("isAllowedToChange");
      __result.putBoolean("isAllowedToChange", isAllowedToChange);
    } else {
      __result.putBoolean("isAllowedToChange", (boolean) false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean isAllowedToChange() {
    // A missing key reads as false, matching the default that getArguments writes.
    return arguments.containsKey("isAllowedToChange") && (boolean) arguments.get("isAllowedToChange");
  }

  @SuppressWarnings("unchecked")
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
    BrowseToSearchModelAction that = (BrowseToSearchModelAction) object;
    if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
      return false;
    }
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    if (arguments.containsKey("isAllowedToChange") != that.arguments.containsKey("isAllowedToChange")) {
      return false;
    }
    if (isAllowedToChange() != that.isAllowedToChange()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    result = 31 * result + (isAllowedToChange() ? 1 : 0);
    // Example: a model hash of 5 with the flag false gives 31*1+5 = 36, then 31*36+0 = 1116, then
    // 31*1116 + id = 34596 + id, wrapping on int overflow.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionBrowseFragmentToSearchModelFragment(actionId=" + R.id.action_browseFragment_to_searchModelFragment + "){"
        + "model=" + getModel()
        + ", isAllowedToChange=" + isAllowedToChange()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_browseFragment_to_searchModelFragment;
  }
}
