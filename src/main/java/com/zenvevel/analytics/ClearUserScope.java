/*
 * Sentry scope callback that removes the current user from the scope. It holds no state, so a
 * private constructor leaves one shared INSTANCE.
 */
package com.zenvevel.analytics;

import kotlin.jvm.internal.Intrinsics;
import io.sentry.Scope;
import io.sentry.ScopeCallback;

public final class ClearUserScope implements ScopeCallback {
    public static final ClearUserScope INSTANCE = new ClearUserScope();

    @Override
    public final void run(Scope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        scope.setUser(null);
    }

    private ClearUserScope() {
    }
}
