package com.zenvevel.auth;

import com.zenvevel.ic.s0;
import com.zenvevel.ic.u0;
import com.zenvevel.coroutines2.r1;
import com.zenvevel.coroutines2.s1;

public abstract class AnalyticsServiceFactory {
    private static s1 retrofit;

    public static final <T> T create(Class<T> service, RestAuthenticator authenticator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "service");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        // The client is built only on the first call. The authenticator passed by later calls is
        // never installed.
        if (retrofit == null) {
            r1 builder = new r1();
            builder.b("https://analytics.vendor.example/analytics/");
            s0 clientBuilder = new s0();
            clientBuilder.a(authenticator);
            builder.d(new u0(clientBuilder));
            builder.a(com.zenvevel.zc.a.c());
            retrofit = builder.c();
        }
        s1 instance = retrofit;
        kotlin.jvm.internal.Intrinsics.checkNotNull(instance);
        return (T) instance.b(service);
    }
}
