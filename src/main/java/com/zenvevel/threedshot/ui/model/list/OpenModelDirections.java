/*
 * Navigation directions from the model list to the model screen, with arguments kept in a
 * name-keyed map. No shown code stores isAllowedToChange, so every reader treats it as absent,
 * which means true. getArguments, equals, hashCode and toString all read that map.
 */
package com.zenvevel.threedshot.ui.model.list;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvevel.common.entity.Model;
import androidx.navigation.NavDirections;
import com.zenvevel.strings.Strings;
import com.zenvevel.threedshot.R;

import java.io.Serializable;
import java.util.HashMap;

public class OpenModelDirections implements NavDirections {

   private final HashMap arguments = new HashMap();

   OpenModelDirections(Model model) {
      // A null model throws, so the model key is always present after construction.
      if (model == null) {
         throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
   }

	@Override
	public int getActionId() {
		return R.id.action_modelListFragment_to_modelFragment;
	}

	@Override
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		if (arguments.containsKey("model")) {
			Model model = (Model) arguments.get("model");
			// The branch follows the declared Model class, not the instance. A Parcelable class
			// goes through putParcelable and a Serializable class through putSerializable; any
			// other class throws UnsupportedOperationException.
			if (Parcelable.class.isAssignableFrom(Model.class) || model == null) {
				bundle.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
			} else if (Serializable.class.isAssignableFrom(Model.class)) {
				bundle.putSerializable("model", (Serializable) Serializable.class.cast(model));
			} else {
				throw new UnsupportedOperationException(Strings.appendClassName(Model.class, new StringBuilder(),
						" must implement Parcelable or Serializable or must be an Enum."));
			}
		}
		if (arguments.containsKey("isAllowedToChange")) {
			boolean isAllowedToChange = (Boolean) arguments.get("isAllowedToChange");
			bundle.putBoolean("isAllowedToChange", isAllowedToChange);
		} else {
			// An absent flag is written as true, so the Bundle always holds the key.
			bundle.putBoolean("isAllowedToChange", true);
		}
		return bundle;
	}

	public boolean isAllowedToChange() {
		// Both absent (null) and TRUE give true; only an explicit FALSE gives false.
		return !Boolean.FALSE.equals(arguments.get("isAllowedToChange"));
	}

	public Model getModel() {
		return (Model) arguments.get("model");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || OpenModelDirections.class != object.getClass()) {
			return false;
		}
		OpenModelDirections that = (OpenModelDirections) object;
		// Key presence and values are checked separately, so an absent flag and an explicit true
		// are unequal even though both read as true.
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
		// Example: with model hash h and the default flag, the result is ((31 + h) * 31 + 1) * 31
		// plus the fixed constant, that is 29822 + 961h plus the constant, wrapping on int
		// overflow.
		result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
		result = 31 * result + (isAllowedToChange() ? 1 : 0);
		result = 31 * result + 2131296357;
		return result;
	}

	@Override
	public String toString() {
		return Strings.newBuilderWithInt("ActionModelListFragmentToModelFragment(actionId=",
				R.id.action_modelListFragment_to_modelFragment, "){model=")
				.append(getModel())
				.append(", isAllowedToChange=").append(isAllowedToChange())
				.append("}").toString();
	}
}
