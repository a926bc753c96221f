/*
 * Unwraps an integer argument and passes it to FilterOptionsView.applyValue for the owner with the
 * flag true; the two sibling slider handlers pass false.
 */
package com.zenvevel.blursettings;

final class SliderCommitHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final FilterOptionsView owner;

    SliderCommitHandler(FilterOptionsView filterOptionsView) {
        super(1);
        this.owner = filterOptionsView;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        FilterOptionsView.applyValue(this.owner, intValue, true);
        return kotlin.Unit.INSTANCE;
    }
}
