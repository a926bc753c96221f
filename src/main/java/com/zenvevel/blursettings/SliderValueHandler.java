/*
 * Converts its Number argument to an int and calls FilterOptionsView.applyValue on the owner with
 * false, as SliderPreviewHandler does; SliderCommitHandler passes true.
 */
package com.zenvevel.blursettings;

final class SliderValueHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final FilterOptionsView owner;

    SliderValueHandler(FilterOptionsView filterOptionsView) {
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
