/*
 * Turns a destination requested by AdvancedSettingsViewModel into navigation directions for the
 * navigation component.
 */
package com.zenvevel.threedshot.ui.advancedsettings;

import com.zenvevel.action.ActionMapper;
import com.zenvevel.threedshot.R;

public final class AdvancedSettingsNavigator implements ActionMapper {
    @Override
    public androidx.navigation.NavDirections handle(Object obj) {
        AdvancedSettingsDestination destination = (AdvancedSettingsDestination) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "case");
        // Only ChangeLocaleDestination maps to an action; any other destination type throws
        // NoWhenBranchMatchedException, so a new destination needs a branch here.
        if (!(destination instanceof ChangeLocaleDestination)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // An action-only direction carries no arguments, just the action id that leads to the
        // change-locale fragment.
        androidx.navigation.ActionOnlyNavDirections actionAdvancedSettingsToChangeLocaleFragment = new androidx.navigation.ActionOnlyNavDirections(R.id.action_advancedSettingsToChangeLocaleFragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionAdvancedSettingsToChangeLocaleFragment, "actionAdvancedSettingsToChangeLocaleFragment()");
        return actionAdvancedSettingsToChangeLocaleFragment;
    }
}
