/*
 * Takes one argument, casts it to FilterGroup and returns Unit with no other effect; an argument
 * of another type throws ClassCastException.
 */
package com.zenvevel.blursettings;

import com.zenvevel.filter.FilterGroup;

final class ModelInfoHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ModelInfoHandler INSTANCE = new ModelInfoHandler();

    ModelInfoHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        FilterGroup filterGroup = (FilterGroup) obj;
        return kotlin.Unit.INSTANCE;
    }
}
