/*
 * Default locale callback for the adapter: it rejects a null locale and otherwise does nothing but
 * return Unit. One shared INSTANCE serves every adapter, since it holds no state.
 */
package com.zenvevel.threedshot.ui.changelocale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function1;
import com.zenvevel.threedshot.domain.entity.AppLocale;

final class ChangeLocaleNoopCallback extends Lambda implements Function1 {
    public static final ChangeLocaleNoopCallback INSTANCE = new ChangeLocaleNoopCallback();

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((AppLocale) obj, "it");
        return Unit.INSTANCE;
    }

    ChangeLocaleNoopCallback() {
        super(1);
    }
}
