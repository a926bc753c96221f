package com.zenvevel.signup;

@com.zenvevel.nb.e(c = "com.zenvevel.threedshot.data.repository.SignUpRepositoryImpl", f = "SignUpRepository.kt", l = 52, m = "signUp")
final class SignUpContinuation extends com.zenvevel.nb.c {
    Object L$0;
    Object L$1;
    Object result;
    int label;
    final SignUpStore owner;

    SignUpContinuation(SignUpStore signUpStore, com.zenvevel.lb.e<? super SignUpContinuation> continuation) {
        super((com.zenvevel.lb.e) continuation);
        this.owner = signUpStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumed call; submitSignUp is re-entered with this object
        // and a null argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitSignUp(null, this);
    }
}
