/*
 * Function reference bound to a HomePresenter that routes a Throwable into its inherited
 * handleError. invoke casts and null-checks the argument, calls HomePresenter.forwardError on the
 * bound receiver, and returns Unit.
 */
package com.zenvevel.threedshot.ui.home;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.zenvevel.functions.Function1;

final class HomeErrorHandler extends FunctionReference
    implements Function1
{

    HomeErrorHandler(Object obj)
    {
        super(1, obj, HomePresenter.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj)
    {
        Throwable throwable = (Throwable)obj;
        Intrinsics.checkNotNullParameter(throwable, "p0");
        HomePresenter.forwardError((HomePresenter)receiver, throwable);
        return Unit.INSTANCE;
    }
}
