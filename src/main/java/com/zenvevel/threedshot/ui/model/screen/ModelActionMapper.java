/*
 * Turns each ModelAction into the NavDirections that navigation follows. A deletion maps to
 * EmptyActionArgs, and edit, embed and review each map to directions that carry the action's model
 * to the matching fragment. Any other subtype throws NoWhenBranchMatchedException, so a new
 * ModelAction subclass needs its own branch here.
 */
package com.zenvevel.threedshot.ui.model.screen;

import com.zenvevel.action.ActionMapper;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.common.entity.Model;
import kotlin.NoWhenBranchMatchedException;
import androidx.navigation.NavDirections;

public final class ModelActionMapper implements ActionMapper {
  @Override // com.zenvevel.action.ActionMapper
  public NavDirections handle(Object obj) {
        // The cast throws ClassCastException for anything that is not a ModelAction, and the null
        // check rejects null.
        ModelAction action = (ModelAction) obj;
        Intrinsics.checkNotNullParameter(action, "case");
        if (action instanceof ModelDeletedSuccessfully) {
            return new EmptyActionArgs();
        }
        if (action instanceof ModelEdit) {
            Model model = ((ModelEdit) action).getModel();
            // In each of the three model branches the second constructor argument is null and only
            // the model is carried.
            NavDirections actionModelFragmentToEditModelFragment = new ActionModelFragmentToEditModelFragment(model, null);
            Intrinsics.checkNotNullExpressionValue(actionModelFragmentToEditModelFragment, "actionModelFragmentToEdi\u2026 case.model\n            )");
            return actionModelFragmentToEditModelFragment;
        } else if (action instanceof ModelEmbed) {
            Model model2 = ((ModelEmbed) action).getModel();
            NavDirections actionModelFragmentToEmbedCodeFragment = new ActionModelFragmentToEmbedCodeFragment(model2, null);
            Intrinsics.checkNotNullExpressionValue(actionModelFragmentToEmbedCodeFragment, "actionModelFragmentToEmb\u2026 case.model\n            )");
            return actionModelFragmentToEmbedCodeFragment;
        } else if (action instanceof ModelReview) {
            Model model3 = ((ModelReview) action).getModel();
            NavDirections actionModelFragmentToReviewFragment = new ActionModelFragmentToReviewFragment(model3, null);
            Intrinsics.checkNotNullExpressionValue(actionModelFragmentToReviewFragment, "actionModelFragmentToRev\u2026 case.model\n            )");
            return actionModelFragmentToReviewFragment;
        } else {
            // Reached only by a ModelAction subtype without a branch above.
            throw new NoWhenBranchMatchedException();
        }
    }
}
