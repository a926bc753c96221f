package com.zenvevel.auth;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Used by RestApiAuthenticator for InterceptAuthCoroutine; any exception reaching this handler is
 * dropped and never rethrown from it.
 */
public final class CoroutineErrorHandler extends com.zenvevel.lb.a implements CoroutineExceptionHandler {
    public CoroutineErrorHandler(com.zenvevel.lb.j key) {
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(com.zenvevel.lb.l context, Throwable exception) {
        com.zenvevel.ub.l.f(context, "context");
        com.zenvevel.ub.l.f(exception, "exception");
        // Exceptions are deliberately ignored.
    }
}
