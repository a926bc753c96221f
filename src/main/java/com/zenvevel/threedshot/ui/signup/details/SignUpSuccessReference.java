/*
 * Zero-argument function bound to a SignUpDetailsViewModel. signUp passes it as its success
 * callback, and it calls handleSignUpSuccess to navigate and log the registration.
 */
package com.zenvevel.threedshot.ui.signup.details;

final class SignUpSuccessReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        SignUpDetailsViewModel.handleSignUpSuccess((SignUpDetailsViewModel) receiver);
        return kotlin.Unit.INSTANCE;
    }

    SignUpSuccessReference(Object receiver) {
        super(0, receiver, SignUpDetailsViewModel.class, "handleSignUpSuccess", "handleSignUpSuccess()V", 0);
    }
}
