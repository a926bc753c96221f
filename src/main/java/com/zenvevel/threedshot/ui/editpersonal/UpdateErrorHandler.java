/*
 * Function reference bound to an EditPersonalPresenter. A failed profile update arrives as a
 * Throwable and goes to the presenter's handleError, which runs the base handling and then lowers
 * loading.
 */
package com.zenvevel.threedshot.ui.editpersonal;

final class UpdateErrorHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    UpdateErrorHandler(Object obj) {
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
