/*
 * Base class for continuations whose context is fixed to EmptyCoroutineContext. The constructor
 * rejects a completion that carries any other context, and getContext never consults the
 * completion.
 */
package com.zenvevel.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Base class for continuations with restricted suspension, which always run in EmptyCoroutineContext.
 */
public abstract class RestrictedContinuation extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {
    public RestrictedContinuation(Continuation<Object> completion) {
        super(completion);
        // A null completion is accepted. Only a non-null completion with a different context
        // throws.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException(
                    "Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
