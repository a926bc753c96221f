package com.zenvevel.threedshot.ui.signup.details;

/**
 * Failure callback for saving details. It routes the Throwable to handleError, where code 409
 * marks the user as existing.
 */
final class HandleErrorReference extends com.zenvevel.ub.k implements com.zenvevel.tb.l {
    public final void onError(Throwable th) {
        com.zenvevel.ub.l.e(th, "p0");
        ((SignUpDetailsViewModel) o_2).handleError(th);
    }

    @Override
    public Object invoke(Object obj) {
        onError((Throwable) obj);
        return com.zenvevel.hb.p.a;
    }

    HandleErrorReference(Object receiver) {
        super(1, receiver, SignUpDetailsViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }
}
