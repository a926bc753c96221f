package com.zenvevel.auth;

import com.zenvevel.coroutines2.r1;

/**
 * Builds the client for the base host with no authenticator or user agent interceptor, unlike the
 * other factories.
 */
final class BaseRetrofitProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final BaseRetrofitProvider INSTANCE = new BaseRetrofitProvider();

    BaseRetrofitProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        r1 builder = new r1();
        builder.b("https://vendor.example");
        builder.a(com.zenvevel.zc.a.c());
        return builder.c();
    }
}
