package com.zenvevel.background;

import com.zenvevel.functions.p;
import com.zenvevel.collections.l;
import com.zenvevel.collections.m;

/**
 * Placeholder until setOnFilterSubmit. Both arguments are cast to String, so a non-String argument
 * throws ClassCastException.
 */
final class NoOpFilterAction extends m implements p {
    public static final NoOpFilterAction INSTANCE = new NoOpFilterAction();

    @Override
    public Object invoke(Object first, Object second) {
        String newColor = (String) first;
        String defaultColor = (String) second;
        l.e(newColor, "$noName_0");
        l.e(defaultColor, "$noName_1");
        return com.zenvevel.hb.p.a;
    }

    NoOpFilterAction() {
        super(2);
    }
}
