package com.zenvevel.auth;

import com.zenvevel.coroutines2.s1;

public abstract class WebServiceFactory {
    public static final WebServiceFactory INSTANCE = null;
    private static final com.zenvevel.hb.e retrofit = com.zenvevel.hb.a.b(BaseRetrofitProvider.INSTANCE);

    public static final <T> T create(Class<T> service) {
        com.zenvevel.ub.l.e(service, "service");
        // Every create call reads the same retrofit value from BaseRetrofitProvider.
        Object value = retrofit.getValue();
        com.zenvevel.ub.l.d(value, "<get-retrofit>(...)");
        return (T) ((s1) value).b(service);
    }
}
