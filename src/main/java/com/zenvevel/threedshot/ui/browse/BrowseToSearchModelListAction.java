/*
 * Describes the navigation from the browse screen to one owner's model list. The owner name is
 * kept in a private map and written into the destination Bundle under the key owner. Equality
 * depends only on the owner, and the hash adds the fixed action id.
 */
package com.zenvevel.threedshot.ui.browse;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import com.zenvevel.threedshot.R;

import java.util.HashMap;

public class BrowseToSearchModelListAction implements NavDirections {
  private final HashMap arguments = new HashMap();

  BrowseToSearchModelListAction(String owner, BrowseFragmentDirections directions) {
    if (owner == null) {
      // A null owner is refused here, so getOwner returns non-null for every instance.
      throw new IllegalArgumentException("Argument \"owner\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("owner", owner);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("owner")) {
      String owner = (String) arguments.get("owner");
      __result.putString("owner", owner);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getOwner() {
    return (String) arguments.get("owner");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BrowseToSearchModelListAction that = (BrowseToSearchModelListAction) object;
    if (arguments.containsKey("owner") != that.arguments.containsKey("owner")) {
      return false;
    }
    if (getOwner() != null ? !getOwner().equals(that.getOwner()) : that.getOwner() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getOwner() != null ? getOwner().hashCode() : 0);
    // Example: owner "ab" has String hash 3105, so 31*1+3105 = 3136, then 31*3136 + id = 97216 +
    // id.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionBrowseFragmentToSearchModelListFragment(actionId=" + R.id.action_browseFragment_to_searchModelListFragment + "){"
        + "owner=" + getOwner()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_browseFragment_to_searchModelListFragment;
  }
}
