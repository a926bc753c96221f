/*
 * Creates service proxies for the web base URL from a single Retrofit that BaseRetrofitProvider
 * builds on first use. This factory takes no authenticator, so requests go out with no added
 * interceptors.
 */
package com.zenvevel.auth;

import retrofit2.Retrofit;

public abstract class WebServiceFactory {
    public static final WebServiceFactory INSTANCE = null;
    private static final kotlin.Lazy retrofit = kotlin.LazyKt.lazy(BaseRetrofitProvider.INSTANCE);

    public static final <T> T create(Class<T> service) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "service");
        Object value = retrofit.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-retrofit>(...)");
        return (T) ((Retrofit) value).create(service);
    }
}
