package com.zenvevel.threedshot.ui.signup.details;

/**
 * Success callback for signUp. It delegates to handleSignUpSuccess, which navigates and logs the
 * registration.
 */
final class SignUpSuccessReference extends com.zenvevel.ub.k implements com.zenvevel.tb.a {
    @Override
    public Object invoke() {
        SignUpDetailsViewModel.handleSignUpSuccess((SignUpDetailsViewModel) o_2);
        return com.zenvevel.hb.p.a;
    }

    SignUpSuccessReference(Object receiver) {
        super(0, receiver, SignUpDetailsViewModel.class, "handleSignUpSuccess", "handleSignUpSuccess()V", 0);
    }
}
