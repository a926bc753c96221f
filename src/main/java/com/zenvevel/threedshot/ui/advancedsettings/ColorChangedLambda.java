package com.zenvevel.threedshot.ui.advancedsettings;

/**
 * Called with the picked color, which becomes the edited background and feeds the change check.
 */
final class ColorChangedLambda extends com.zenvevel.ub.m implements com.zenvevel.tb.l {
    final AdvancedSettingsFragment fragment;

    ColorChangedLambda(AdvancedSettingsFragment advancedSettingsFragment) {
        super(1);
        this.fragment = advancedSettingsFragment;
    }

    public final Object invoke(Object obj) {
        String str = (String) obj;
        com.zenvevel.ub.l.e(str, "newColor");
        this.fragment.getViewModel().setBackground(str);
        return com.zenvevel.hb.p.a;
    }
}
