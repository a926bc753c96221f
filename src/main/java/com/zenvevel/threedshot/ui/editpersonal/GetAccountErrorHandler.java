/*
 * Function reference bound to an EditPersonalPresenter. It casts a failed account load to
 * Throwable and forwards it to the presenter's handleError, which lowers loading after the base
 * handling, then returns Unit.
 */
package com.zenvevel.threedshot.ui.editpersonal;

final class GetAccountErrorHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    GetAccountErrorHandler(Object obj) {
        super(1, obj, EditPersonalPresenter.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }

    public final void handleError(Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "p0");
        ((EditPersonalPresenter)this.receiver).handleError(throwable);
    }

    @Override
    public Object invoke(Object obj) {
        handleError((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }
}
