/*
 * Holds the suspended state of SignUpStore.submitSignUp: two saved references, L$0 and L$1, the
 * resume result and a label. When resumed, invokeSuspend stores the result, sets the top bit of
 * label and calls submitSignUp again with this object, passing null as the first argument.
 */
package com.zenvevel.signup;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zenvevel.threedshot.data.repository.SignUpRepositoryImpl", f = "SignUpRepository.kt", l = 52, m = "signUp")
final class SignUpContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object result;
    int label;
    final SignUpStore owner;

    SignUpContinuation(SignUpStore signUpStore, kotlin.coroutines.Continuation<? super SignUpContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = signUpStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitSignUp(null, this);
    }
}
