package com.zenvevel.analytics;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.sentry.Scope;
import com.zenvevel.sentry.ScopeCallback;

import io.sentry.protocol.User;

public final class UserIdScopeSetter implements ScopeCallback {
    public final String userId;

    @Override
    public final void run(Scope scope) {
        String id = this.userId;
        Intrinsics.checkNotNullParameter(id, "$userId");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // Each run builds a fresh User from userId and hands it to the scope.
        User user = new User();
        user.n(id);
        scope.setUser(user);
    }

    public UserIdScopeSetter(String userId) {
        this.userId = userId;
    }
}
