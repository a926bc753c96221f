/*
 * A navigation action from the embed screen to the product URL screen, carrying one required
 * "params" ModelCodeData. The package-private constructor rejects null and stores the value in a
 * map. getArguments packs it into a Bundle as Parcelable or Serializable, depending on what
 * ModelCodeData implements, checked at runtime. Equality and hashing cover params and the fixed
 * action id.
 */
package com.zenvevel.threedshot.ui.embed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.domain.entity.ModelCodeData;

import java.io.Serializable;
import java.util.HashMap;

public class ModelEmbedToProductUrlAction implements NavDirections {
  private final HashMap arguments = new HashMap();

  /**
   * The EmbedDirections argument is ignored, and callers pass null.
   */
  ModelEmbedToProductUrlAction(ModelCodeData params, EmbedDirections marker) {
    if (params == null) {
      throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("params", params);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The constructor always puts the key, so the Bundle always receives "params".
    if (arguments.containsKey("params")) {
      ModelCodeData params = (ModelCodeData) arguments.get("params");
      // Parcelable wins when ModelCodeData implements both interfaces; if it implements neither,
      // UnsupportedOperationException is thrown.
      if (Parcelable.class.isAssignableFrom(ModelCodeData.class) || params == null) {
        __result.putParcelable("params", (Parcelable) Parcelable.class.cast(params));
      } else if (Serializable.class.isAssignableFrom(ModelCodeData.class)) {
        __result.putSerializable("params", (Serializable) Serializable.class.cast(params));
      } else {
        throw new UnsupportedOperationException(ModelCodeData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // The navigation resource id that the NavController uses to find this action in the graph.
    return R.id.action_modelEmbedFragment_to_productUrlFragment;
  }

  @SuppressWarnings("unchecked")
  public ModelCodeData getParams() {
    return (ModelCodeData) arguments.get("params");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ModelEmbedToProductUrlAction that = (ModelEmbedToProductUrlAction) object;
    if (arguments.containsKey("params") != that.arguments.containsKey("params")) {
      return false;
    }
    if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
    // Example: with params hashCode h and action id a, the result is 31 * (31 + h) + a, which is
    // 961 + 31h + a.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionModelEmbedFragmentToProductUrlFragment(actionId=" + getActionId() + "){"
        + "params=" + getParams()
        + "}";
  }
}
