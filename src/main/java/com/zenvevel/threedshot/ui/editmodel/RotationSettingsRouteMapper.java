/*
 * Turns a RotationSettings route into the navigation action that opens the rotation mode screen,
 * with the route's model as its argument.
 */
package com.zenvevel.threedshot.ui.editmodel;

import com.zenvevel.action.ActionMapper;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.common.entity.Model;
import androidx.navigation.NavDirections;

public final class RotationSettingsRouteMapper implements ActionMapper {

    @Override
    public NavDirections handle(Object obj) {
        // Any other route type fails the cast here, and a null route fails the check that follows.
        RotationSettings rotationSettings = (RotationSettings) obj;
        Intrinsics.checkNotNullParameter(rotationSettings, "case");
        Model model = rotationSettings.getModel();
        EditModelToRotationModeAction actionEditModelFragmentToEditModelRotationModeFragment = new EditModelToRotationModeAction(model, null);
        Intrinsics.checkNotNullExpressionValue(actionEditModelFragmentToEditModelRotationModeFragment, "actionEditModelFragmentT\u2026     case.model\n        )");
        return actionEditModelFragmentToEditModelRotationModeFragment;
    }
}
