/*
 * Zero-argument function bound to a SignUpDetailsViewModel. saveSignUpDetails passes it as its
 * success callback, and it publishes the one-shot exit event through postExit.
 */
package com.zenvevel.threedshot.ui.signup.details;

final class ExitSignUpDetailsSuccessReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        SignUpDetailsViewModel.postExit((SignUpDetailsViewModel) receiver);
        return kotlin.Unit.INSTANCE;
    }

    ExitSignUpDetailsSuccessReference(Object receiver) {
        super(0, receiver, SignUpDetailsViewModel.class, "handleExitSignUpDetailsSuccess", "handleExitSignUpDetailsSuccess()V", 0);
    }
}
