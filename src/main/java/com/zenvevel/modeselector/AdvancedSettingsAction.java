package com.zenvevel.modeselector;

import com.zenvevel.hb.p;
import com.zenvevel.functions.a;
import com.zenvevel.collections.m;

/**
 * Target of the upload hint link; a tap runs the view's onModeClick callback.
 */
final class AdvancedSettingsAction extends m implements a {
    final ModeOptionsView view;

    AdvancedSettingsAction(ModeOptionsView modeOptionsView) {
        super(0);
        this.view = modeOptionsView;
    }

    @Override
    public Object invoke() {
        this.view.getOnModeClick().invoke();
        return p.a;
    }
}
