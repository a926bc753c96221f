/*
 * An interceptor that sends each request on with its User-Agent header set to the string given at
 * construction. header replaces any existing User-Agent value rather than adding a second one. A
 * rebuilt copy is passed on and the incoming request is left unchanged.
 */
package com.zenvevel.auth;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Request;

public final class UserAgentInterceptor implements Interceptor {
    private final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        this.userAgent = userAgent;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Request.Builder builder = new Request.Builder(request);
        builder.header("User-Agent", this.userAgent);
        return chain.proceed(builder.build());
    }
}
