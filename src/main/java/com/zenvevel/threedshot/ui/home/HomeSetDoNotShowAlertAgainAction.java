/*
 * Zero-arity function reference bound to a HomePresenter. invoke calls setDoNotShowAlertAgain on
 * the receiver and returns Unit, so a receiver of another type fails with ClassCastException.
 */
package com.zenvevel.threedshot.ui.home;

import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;
import com.zenvevel.functions.Function0;

final class HomeSetDoNotShowAlertAgainAction extends FunctionReference
    implements Function0
{

    HomeSetDoNotShowAlertAgainAction(Object obj)
    {
        super(0, obj, HomePresenter.class, "setDoNotShowAlertAgain", "setDoNotShowAlertAgain()V", 0);
    }

    @Override
    public Object invoke()
    {
        ((HomePresenter)receiver).setDoNotShowAlertAgain();
        return Unit.INSTANCE;
    }
}
