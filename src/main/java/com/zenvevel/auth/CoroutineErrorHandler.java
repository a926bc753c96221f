/*
 * A coroutine exception handler that checks both arguments are non-null and then drops whatever
 * exception the coroutine machinery routes to it.
 */
package com.zenvevel.auth;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * RestApiAuthenticator passes CoroutineExceptionHandler.Key, so this element fills the handler
     * slot of the context it joins.
     */
    public CoroutineErrorHandler(kotlin.coroutines.CoroutineContext.Key key) {
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
        // Exceptions are deliberately ignored.
    }
}
