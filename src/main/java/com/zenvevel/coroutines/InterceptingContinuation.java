package com.zenvevel.coroutines;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuation;

/**
 * Base class for continuations and suspend lambdas that are intercepted by a coroutine dispatcher.
 */
public abstract class InterceptingContinuation extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {
    /**
     * A lazily built cache. It is reset to CompletedContinuation.INSTANCE by releaseIntercepted.
     */
    private transient Continuation<Object> intercepted;
    private final CoroutineContext _context;

    public InterceptingContinuation(Continuation<Object> completion, CoroutineContext _context) {
        super(completion);
        this._context = _context;
    }

    public InterceptingContinuation(Continuation completion) {
        // The context comes from completion. A null completion leaves it null, and getContext then
        // fails its check.
        this(completion, completion == null ? null : completion.getContext());
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = _context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // The result is built once and cached. Without an interceptor, this continuation is its
        // own intercepted form.
        if (intercepted == null) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
            if (interceptor == null) {
                intercepted = this;
            } else {
                // the interceptor wraps this continuation in its own way
                intercepted = interceptor.interceptContinuation(this);
            }
            this.intercepted = intercepted;
        }
        return intercepted;
    }

    @Override
    protected void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // Only a wrapper built by the interceptor needs release. A null or self value is
        // skipped.
        if (intercepted != null && intercepted != this) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(interceptor);
            interceptor.releaseInterceptedContinuation(intercepted);
        }
        // intercepted() rebuilds only on null, so after release it returns the sentinel instead of
        // a new wrapper.
        this.intercepted = kotlin.coroutines.jvm.internal.CompletedContinuation.INSTANCE;
    }
}
