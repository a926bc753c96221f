package com.zenvevel.threedshot.ui.signup.details;

/**
 * Success callback for saving details; it posts a one-shot exit event through postExit.
 */
final class ExitSignUpDetailsSuccessReference extends com.zenvevel.ub.k implements com.zenvevel.tb.a {
    @Override
    public Object invoke() {
        SignUpDetailsViewModel.postExit((SignUpDetailsViewModel) o_2);
        return com.zenvevel.hb.p.a;
    }

    ExitSignUpDetailsSuccessReference(Object receiver) {
        super(0, receiver, SignUpDetailsViewModel.class, "handleExitSignUpDetailsSuccess", "handleExitSignUpDetailsSuccess()V", 0);
    }
}
