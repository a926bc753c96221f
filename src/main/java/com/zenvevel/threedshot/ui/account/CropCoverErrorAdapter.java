/*
 * Function reference that forwards a Throwable to handleError on the bound AccountViewModel and
 * returns Unit.
 */
package com.zenvevel.threedshot.ui.account;

final class CropCoverErrorAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object p1) {
        // A non-Throwable argument fails the cast here, and a null one is rejected in onError
        // before it reaches the view model.
        this.onError((Throwable) p1);
        return kotlin.Unit.INSTANCE;
    }

    public final void onError(Throwable p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        ((AccountViewModel) this.receiver).handleError(p0);
    }

    CropCoverErrorAdapter(Object receiver) {
        super(1, receiver, AccountViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }
}
