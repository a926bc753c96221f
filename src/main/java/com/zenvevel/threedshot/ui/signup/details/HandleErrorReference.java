/*
 * One-argument function bound to a SignUpDetailsViewModel that forwards a Throwable to its
 * handleError. saveSignUpDetails uses it as its failure callback, so an API 409 there sets the
 * userExists flag.
 */
package com.zenvevel.threedshot.ui.signup.details;

final class HandleErrorReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final void onError(Throwable th) {
        // A null throwable is rejected here, before handleError runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "p0");
        ((SignUpDetailsViewModel) receiver).handleError(th);
    }

    @Override
    public Object invoke(Object obj) {
        onError((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }

    HandleErrorReference(Object receiver) {
        super(1, receiver, SignUpDetailsViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }
}
