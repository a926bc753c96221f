package com.zenvevel.threedshot.ui.advancedsettings;

import com.zenvevel.action.ActionMapper;
import com.zenvevel.threedshot.R;

/**
 * Maps destinations to navigation actions. Only ChangeLocaleDestination is handled, and any other
 * destination type throws.
 */
public final class AdvancedSettingsNavigator implements ActionMapper {
    @Override
    public com.zenvevel.o0.v0 handle(Object obj) {
        AdvancedSettingsDestination destination = (AdvancedSettingsDestination) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "case");
        if (!(destination instanceof ChangeLocaleDestination)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        com.zenvevel.o0.f actionAdvancedSettingsToChangeLocaleFragment = new com.zenvevel.o0.f(R.id.action_advancedSettingsToChangeLocaleFragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionAdvancedSettingsToChangeLocaleFragment, "actionAdvancedSettingsToChangeLocaleFragment()");
        return actionAdvancedSettingsToChangeLocaleFragment;
    }
}
