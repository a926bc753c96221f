/*
 * Turns a browse event into the navigation action to run next. An InitOwnerSuccess becomes the
 * move to that owner's model list, and a ModelSearchSuccess becomes the move to that model's
 * screen.
 */
package com.zenvevel.threedshot.ui.browse;

import com.zenvevel.action.ActionMapper;
import com.zenvevel.common.entity.Model;
import androidx.navigation.NavDirections;

public final class BrowseEventMapper implements ActionMapper {

  @Override
  public NavDirections handle(Object event) {
    // Any argument that is not a BrowseEvent fails here with ClassCastException.
    BrowseEvent browseEvent = (BrowseEvent) event;
    NavDirections action;
    if (browseEvent instanceof InitOwnerSuccess) {
      String owner = ((InitOwnerSuccess) browseEvent).getOwner();
      action = new BrowseToSearchModelListAction(owner, null);
      return action;
    } else if (browseEvent instanceof ModelSearchSuccess) {
      Model model = ((ModelSearchSuccess) browseEvent).getModel();
      action = new BrowseToSearchModelAction(model, null);
      return action;
    } else {
      // Reached by any BrowseEvent subclass other than the two handled above.
      throw new kotlin.NoWhenBranchMatchedException();
    }
  }
}
