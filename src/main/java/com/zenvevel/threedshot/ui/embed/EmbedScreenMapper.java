/*
 * Turns an EmbedScreen into a NavDirections action. AutoRotateOptionsScreen maps to the
 * auto-rotation params action and EnableProductUrlScreen to the product URL action, each carrying
 * the screen's params. Any other EmbedScreen throws NoWhenBranchMatchedException, and an argument
 * that is not an EmbedScreen fails the cast with ClassCastException.
 */
package com.zenvevel.threedshot.ui.embed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import androidx.navigation.NavDirections;
import com.zenvevel.action.ActionMapper;

public final class EmbedScreenMapper implements ActionMapper {
    @Override
    public NavDirections handle(Object destination) {
        // A null destination throws NullPointerException here, before the cast.
        Intrinsics.checkNotNullParameter(destination, "case");
        EmbedScreen embedScreen = (EmbedScreen) destination;
        if (embedScreen instanceof AutoRotateOptionsScreen) {
            // The action constructors reject null params, but the screen classes already guarantee
            // non-null params.
            NavDirections actionModelEmbedFragmentToAutorotationParamsFragment = new ModelEmbedToAutorotationParamsAction(((AutoRotateOptionsScreen) embedScreen).getParams(), null);
            Intrinsics.checkNotNullExpressionValue(actionModelEmbedFragmentToAutorotationParamsFragment, "actionModelEmbedFragment…    case.params\n        )");
            return actionModelEmbedFragmentToAutorotationParamsFragment;
        } else if (embedScreen instanceof EnableProductUrlScreen) {
            NavDirections actionModelEmbedFragmentToProductUrlFragment = new ModelEmbedToProductUrlAction(((EnableProductUrlScreen) embedScreen).getParams(), null);
            Intrinsics.checkNotNullExpressionValue(actionModelEmbedFragmentToProductUrlFragment, "actionModelEmbedFragment…    case.params\n        )");
            return actionModelEmbedFragmentToProductUrlFragment;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
