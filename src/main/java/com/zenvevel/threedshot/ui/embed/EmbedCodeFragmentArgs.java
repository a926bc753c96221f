/*
 * Reads the required "model" navigation argument out of a Bundle into a typed holder. fromBundle
 * is the only way to build an instance, because the constructor is private. Equality, hashing and
 * the text form all depend on that single model value.
 */
package com.zenvevel.threedshot.ui.embed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvevel.common.entity.Model;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class EmbedCodeFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, and it holds only "model" once fromBundle succeeds.
   */
  private final HashMap arguments = new HashMap();

  private EmbedCodeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EmbedCodeFragmentArgs fromBundle(Bundle bundle) {
    EmbedCodeFragmentArgs __result = new EmbedCodeFragmentArgs();
    // The Bundle needs the app's class loader to unmarshal the stored Model object.
    bundle.setClassLoader(EmbedCodeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("model")) {
      // This is checked on the Model class at runtime; if Model is neither Parcelable nor
      // Serializable, the method throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Model.class) || Serializable.class.isAssignableFrom(Model.class)) {
        Model model = (Model) bundle.get("model");
        if (model == null) {
          throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("model", model);
      } else {
        throw new UnsupportedOperationException(Model.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key throws IllegalArgumentException, and so does a key that is present but holds
      // null.
      throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public Model getModel() {
    return (Model) arguments.get("model");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EmbedCodeFragmentArgs that = (EmbedCodeFragmentArgs) object;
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
    int result = 1;
    // Example: a model with hashCode 5 gives 31 * 1 + 5 = 36, and a null model gives 31.
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EmbedCodeFragmentArgs{"
        + "model=" + getModel()
        + "}";
  }
}
