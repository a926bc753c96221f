/*
 * When invoked, returns a new Retrofit for the web base URL, taken from threedshot.web.url or a
 * default, with a Gson converter and no custom client or interceptors. WebServiceFactory uses the
 * shared INSTANCE as its lazy initializer.
 */
package com.zenvevel.auth;

import retrofit2.Retrofit;

final class BaseRetrofitProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final BaseRetrofitProvider INSTANCE = new BaseRetrofitProvider();

    BaseRetrofitProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(System.getProperty("threedshot.web.url", "https://vendor.example"));
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        return builder.build();
    }
}
