package com.zenvevel.coroutines;

import com.zenvevel.collections.Function;
import com.zenvevel.collections.Reflection;
import com.zenvevel.continuations.Continuation;

public abstract class RestrictedLambda extends RestrictedContinuation implements Function<Object> {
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
        // Without a completion, this is rendered as a lambda through Reflection. Otherwise the
        // base continuation text is used.
        if (getCompletion() == null) {
            s = Reflection.renderLambdaToString(this);
        } else {
            s = super.toString();
        }
        return s;
    }
}
