/*
 * Shared callback that does nothing and returns Unit. ModelListAccountDialog uses the single
 * INSTANCE as its default logout action.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class NoOpLogoutCallback extends Lambda implements Function0 {
    public static final NoOpLogoutCallback INSTANCE = new NoOpLogoutCallback();
    
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
    
    NoOpLogoutCallback() {
        super(0);
    }
}
