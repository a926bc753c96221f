/*
 * Builds Retrofit service proxies for the analytics endpoint from one Retrofit instance, held in a
 * static field and created on first use. The first create call fixes the base URL, the
 * authenticator interceptor and the Gson converter. The base URL comes from the
 * threedshot.analytics.url system property, or a default if it is unset. Later calls reuse that
 * instance.
 */
package com.zenvevel.auth;

import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.Retrofit;

public abstract class AnalyticsServiceFactory {
    private static Retrofit retrofit;

    public static final <T> T create(Class<T> service, RestAuthenticator authenticator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "service");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        // Only the authenticator passed on the first call is installed; authenticators passed on
        // later calls never reach the client.
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(System.getProperty("threedshot.analytics.url", "https://analytics.vendor.example/analytics/"));
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.addInterceptor(authenticator);
            builder.client(new OkHttpClient(clientBuilder));
            builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
            retrofit = builder.build();
        }
        Retrofit instance = retrofit;
        kotlin.jvm.internal.Intrinsics.checkNotNull(instance);
        return (T) instance.create(service);
    }
}
