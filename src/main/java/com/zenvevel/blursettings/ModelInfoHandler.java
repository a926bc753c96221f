package com.zenvevel.blursettings;

import com.zenvevel.filter.FilterGroup;

final class ModelInfoHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.l {
    public static final ModelInfoHandler INSTANCE = new ModelInfoHandler();

    ModelInfoHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument other than a FilterGroup or null throws ClassCastException here.
        FilterGroup filterGroup = (FilterGroup) obj;
        return com.zenvevel.hb.p.a;
    }
}
