/*
 * Zero-argument callback that forwards to the given view's current mode-click callback; reading it
 * at invoke time means a later setOnModeClick still takes effect.
 */
package com.zenvevel.modeselector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AdvancedSettingsAction extends Lambda implements Function0 {
    final ModeOptionsView view;

    AdvancedSettingsAction(ModeOptionsView modeOptionsView) {
        super(0);
        this.view = modeOptionsView;
    }

    @Override
    public Object invoke() {
        this.view.getOnModeClick().invoke();
        return Unit.INSTANCE;
    }
}
