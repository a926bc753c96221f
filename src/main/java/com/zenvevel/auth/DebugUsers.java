/*
 * Keeps a process-wide debug flag that is true only while the last alias given to updateDebugState
 * is in a fixed list of tester aliases. ErrorLogger and RestApiAuthenticator read the flag to
 * decide whether to report.
 */
package com.zenvevel.auth;

import java.util.List;

public abstract class DebugUsers {
    public static final DebugUsers INSTANCE = null;
    private static final List<String> debugAliases = kotlin.collections.CollectionsKt.mutableListOf(new String[]{"tester.a", "tester.b", "tester.c", "tester.d", "tester.e", "tester.f", "tester.g", "tester.h", "tester.i", "tester.j", "tester.k", "tester.l", "tester.m", "tester.n", "tester.f", "tester.o", "tester.p", "tester.q", "tester.r", "tester.s", "tester.t", "tester.u", "tester.v"});
    private static boolean debugEnabled;

    public static final boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static final void updateDebugState(String alias) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alias, "alias");
        // Each call overwrites the flag, so an unlisted alias turns it off again. Matching uses
        // equals, which makes it exact and case-sensitive.
        debugEnabled = debugAliases.contains(alias);
    }
}
