package com.zenvevel.providers;

import kotlinx.coroutines.internal.p;
import kotlinx.coroutines.m0;
import kotlinx.coroutines.q1;
import kotlinx.coroutines.s;
import kotlinx.coroutines.t1;

public final class CoroutineScopeProvider implements com.zenvevel.eb.c {
    private static final CoroutineScopeProvider INSTANCE = new CoroutineScopeProvider();

    public static CoroutineScopeProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        // A new value from h.a is made on each call, so scopes returned by separate calls never
        // share it.
        s job = kotlinx.coroutines.h.a(null, 1, null);
        m0 dispatchers = m0.a;
        t1 mainDispatcher = p.c;
        return com.zenvevel.u8.a.b(com.zenvevel.u8.a.N((q1) job, mainDispatcher));
    }
}
