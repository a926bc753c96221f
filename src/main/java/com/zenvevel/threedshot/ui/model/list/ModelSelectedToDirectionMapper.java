/*
 * Maps a model-list action to navigation. A ModelSelectedEvent becomes OpenModelDirections, which
 * carries its model as the destination's argument.
 */
package com.zenvevel.threedshot.ui.model.list;

import com.zenvevel.action.Action;
import com.zenvevel.action.ActionHandler;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.common.entity.Model;
import kotlin.NoWhenBranchMatchedException;
import androidx.navigation.NavDirections;

public final class ModelSelectedToDirectionMapper extends ActionHandler {
   @Override
   public NavDirections handle(Action value) {
      Action action = (Action) value;
      Intrinsics.checkNotNullParameter(action, "case");
		if (action instanceof ModelSelectedEvent) {
			Model model = ((ModelSelectedEvent) action).getModel();
			OpenModelDirections directions = new OpenModelDirections(model);
			Intrinsics.checkNotNullExpressionValue(directions, "actionModelListFragmentT\u2026cted).model\n            )");
			return directions;
		} else {
			// Any other action, including other ModelListEvent subclasses, throws
			// NoWhenBranchMatchedException instead of returning null.
			throw new NoWhenBranchMatchedException();
		}
   }
}
