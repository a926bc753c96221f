/*
 * Turns a ModelSelectedAction into navigation directions to the search model screen that carry the
 * selected model.
 */
package com.zenvevel.threedshot.ui.model.search;

import com.zenvevel.action.Action;
import com.zenvevel.action.ActionHandler;
import com.zenvevel.common.entity.Model;
import androidx.navigation.NavDirections;

public final class ModelSelectedActionMapper extends ActionHandler {
   @Override
   public NavDirections handle(Action value) {
      Action action = (Action)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "case");
      // Any other Action subtype fails this cast with ClassCastException, so only
      // ModelSelectedAction can get through this handler.
      Model model = ((ModelSelectedAction)action).getModel();
      ActionSearchModelListFragmentToSearchModelFragment directions = new ActionSearchModelListFragmentToSearchModelFragment(model, null);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(directions, "actionSearchModelListFra…Selected).model\n        )");
      return directions;
   }
}
