/*
 * Unwraps an integer argument and forwards it to FilterOptionsView.applyValue for the owner with
 * the flag false, the same call SliderValueHandler makes.
 */
package com.zenvevel.blursettings;

final class SliderPreviewHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final FilterOptionsView owner;

    SliderPreviewHandler(FilterOptionsView filterOptionsView) {
        super(1);
        this.owner = filterOptionsView;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        FilterOptionsView.applyValue(this.owner, intValue, false);
        return kotlin.Unit.INSTANCE;
    }
}
