package com.zenvevel.threedshot.ui.signup.details;

/**
 * Failure callback for signUp. A terms-not-agreed error opens the terms page; other errors go to
 * handleError.
 */
final class SignUpFailureReference extends com.zenvevel.ub.k implements com.zenvevel.tb.l {
    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        com.zenvevel.ub.l.e(th, "p0");
        SignUpDetailsViewModel.handleSignUpFailure((SignUpDetailsViewModel) o_2, th);
        return com.zenvevel.hb.p.a;
    }

    SignUpFailureReference(Object receiver) {
        super(1, receiver, SignUpDetailsViewModel.class, "handleSignUpFailure", "handleSignUpFailure(Ljava/lang/Throwable;)V", 0);
    }
}
