/*
 * Maps a ModelSettings case to the navigation action toward the review settings screen, copying
 * its four fields in order.
 */
package com.zenvevel.threedshot.ui.review;

import com.zenvevel.action.ActionMapper;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ModelSettingsMapper implements ActionMapper {
  @Override
  public NavDirections handle(Object obj) {
    // The cast throws ClassCastException for any other type; a null passes the cast and is then
    // rejected by the check below.
    ModelSettings caze = (ModelSettings) obj;
    Intrinsics.checkNotNullParameter(caze, "case");
    // The trailing null fills the marker parameter of the package-level constructor; a null
    // rotation mode would already have failed when ModelSettings was built.
    final ActionModelReviewFragmentToReviewSettingsFragment result = new ActionModelReviewFragmentToReviewSettingsFragment(
        caze.getImageContainerAddress(),
        caze.getModelIndex(),
        caze.getRotationMode(),
            caze.getBgEraserFilterParams(),
        null
    );
    Intrinsics.checkNotNullExpressionValue(result, "actionModelReviewFragmen…ilterParams\n            )");
    return result;
  }
}
