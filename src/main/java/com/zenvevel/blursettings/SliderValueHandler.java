package com.zenvevel.blursettings;

final class SliderValueHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.l {
    final FilterOptionsView owner;

    SliderValueHandler(FilterOptionsView filterOptionsView) {
        super(1);
        this.owner = filterOptionsView;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // Same as SliderPreviewHandler: applies the value with the flag false.
        FilterOptionsView.applyValue(this.owner, intValue, false);
        return com.zenvevel.hb.p.a;
    }
}
