/*
 * Sentry scope callback that replaces the scope's user with a new User carrying only the stored
 * id. CrashlyticsErrorReporter.setUserId builds one per call and passes it to
 * Sentry.configureScope.
 */
package com.zenvevel.analytics;

import kotlin.jvm.internal.Intrinsics;
import io.sentry.Scope;
import io.sentry.ScopeCallback;

import io.sentry.protocol.User;

public final class UserIdScopeSetter implements ScopeCallback {
    public final String userId;

    @Override
    public final void run(Scope scope) {
        String id = this.userId;
        Intrinsics.checkNotNullParameter(id, "$userId");
        Intrinsics.checkNotNullParameter(scope, "scope");
        User user = new User();
        user.setId(id);
        scope.setUser(user);
    }

    public UserIdScopeSetter(String userId) {
        this.userId = userId;
    }
}
