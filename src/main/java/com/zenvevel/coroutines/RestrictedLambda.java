/*
 * Mirrors ContinuationLambda for restricted continuations: it keeps the arity given at
 * construction and renders itself as a lambda until it is bound to a completion, then as a
 * continuation.
 */
package com.zenvevel.coroutines;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.Continuation;

public abstract class RestrictedLambda extends RestrictedContinuation implements FunctionBase<Object> {
    private final int arity;

    public RestrictedLambda(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        String s;
        if (getCompletion() == null) {
            s = Reflection.renderLambdaToString(this);
        } else {
            s = super.toString();
        }
        return s;
    }
}
