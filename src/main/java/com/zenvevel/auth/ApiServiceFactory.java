/*
 * Builds Retrofit service proxies for the main API from one static Retrofit instance created on
 * first use. Its base URL comes from the threedshot.api.url system property, or a default if it is
 * unset. The client has a fixed User-Agent interceptor followed by the caller's authenticator.
 */
package com.zenvevel.auth;

import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.Retrofit;

public abstract class ApiServiceFactory {
    private static Retrofit retrofit;

    public static final <T> T create(Class<T> service, RestAuthenticator authenticator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "service");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        // As with the analytics factory, only the first call's authenticator is kept, because
        // later calls skip this block.
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(System.getProperty("threedshot.api.url", "https://api.vendor.example/api/"));
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // Interceptors run in the order they are added, so the authenticator's chain.proceed
            // already sees requests with the User-Agent header set.
            clientBuilder.addInterceptor(new UserAgentInterceptor("VENDOR_APP_ANDROID/2.0"));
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
