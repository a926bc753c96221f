/*
 * One-argument function bound to a SignUpDetailsViewModel and passed by signUp as its failure
 * callback. It casts the argument to Throwable, rejects null and hands it to handleSignUpFailure.
 */
package com.zenvevel.threedshot.ui.signup.details;

final class SignUpFailureReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "p0");
        SignUpDetailsViewModel.handleSignUpFailure((SignUpDetailsViewModel) receiver, th);
        return kotlin.Unit.INSTANCE;
    }

    SignUpFailureReference(Object receiver) {
        super(1, receiver, SignUpDetailsViewModel.class, "handleSignUpFailure", "handleSignUpFailure(Ljava/lang/Throwable;)V", 0);
    }
}
