/*
 * Shared callback that does nothing and returns Unit. ModelListAccountDialog uses the single
 * INSTANCE as its default share action.
 */
package com.zenvevel.dialog;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class NoOpShareCallback extends Lambda implements Function0 {
    public static final NoOpShareCallback INSTANCE = new NoOpShareCallback();
    
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
    
    NoOpShareCallback() {
        super(0);
    }
}
