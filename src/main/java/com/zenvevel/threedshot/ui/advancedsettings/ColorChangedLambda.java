/*
 * Callback for a picked color: it posts the new color as the background through the fragment's
 * view model, where BackgroundObserver records it and updates the change flag.
 */
package com.zenvevel.threedshot.ui.advancedsettings;

final class ColorChangedLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final AdvancedSettingsFragment fragment;

    ColorChangedLambda(AdvancedSettingsFragment advancedSettingsFragment) {
        super(1);
        this.fragment = advancedSettingsFragment;
    }

    public final Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "newColor");
        this.fragment.getViewModel().setBackground(str);
        return kotlin.Unit.INSTANCE;
    }
}
