/*
 * Implements a two-state coroutine by hand: invoke builds a fresh instance through create and runs
 * invokeSuspend on it. At label 0 it calls interceptAuth with the captured chain, request and
 * fallback response; at label 1 it returns the value the suspended call resumed with. Because
 * create copies the final fields into a new instance, each invoke starts with its own label at 0.
 */
package com.zenvevel.auth;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The coroutine RestApiAuthenticator runs blocking: it calls interceptAuth (InterceptAuthCoroutine.kt)
 * and resumes with the response it gives.
 */
final class InterceptAuthCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Response>, Object> {
    private final RestApiAuthenticator authenticator;
    private final Interceptor.Chain chain;
    private final Request request;
    private final Response fallbackResponse;
    private int label;

    InterceptAuthCoroutine(RestApiAuthenticator authenticator, Interceptor.Chain chain, Request request,
            Response fallbackResponse, Continuation<? super InterceptAuthCoroutine> completion) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, (Continuation) completion);
        this.authenticator = authenticator;
        this.chain = chain;
        this.request = request;
        this.fallbackResponse = fallbackResponse;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new InterceptAuthCoroutine(authenticator, chain, request, fallbackResponse,
                (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Response> completion) {
        return ((InterceptAuthCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a resume after suspension lands in case 1
                // rather than calling interceptAuth again.
                label = 1;
                // Either the response, or COROUTINE_SUSPENDED until it resumes this coroutine
                return InterceptAuthCoroutineKt.interceptAuth(authenticator, chain, request, fallbackResponse, this);
            case 1:
                // A failed result is thrown here instead of being returned as the response.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
