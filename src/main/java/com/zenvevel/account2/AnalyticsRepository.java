/*
 * Records view and embed analytics events as Kotlin suspend calls. Each method wraps its four
 * strings in a request and hands it, with the caller's continuation, to a service held in a Lazy,
 * so the service is built on first use and reused after that.
 */
package com.zenvevel.account2;

import com.zenvevel.auth.RestAuthenticator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import com.zenvevel.core.cloud.analytis.embeds.EmbedsRequest;
import com.zenvevel.core.cloud.analytis.embeds.EmbedsService;
import com.zenvevel.core.cloud.analytis.views.ViewsRequest;
import com.zenvevel.core.cloud.analytis.views.ViewsService;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AnalyticsRepository {
    private final Lazy viewsService;
    private final Lazy embedsService;

    /**
     * Returns either the Long result or the coroutine suspension marker, as any suspend function
     * called from Java does.
     */
    public Object recordEmbed(String str, String str2, String str3, String str4, Continuation<? super Long> continuation) {
        return ((EmbedsService) embedsService.getValue()).execute(new EmbedsRequest(str, str2, str3, str4), continuation);
    }

    public Object recordView(String str, String str2, String str3, String str4, Continuation<? super Long> continuation) {
        return ((ViewsService) viewsService.getValue()).execute(new ViewsRequest(str, str2, str3, str4), continuation);
    }

    public AnalyticsRepository(RestAuthenticator restAuthenticator) {
        Intrinsics.checkNotNullParameter(restAuthenticator, "authenticator");
        viewsService = LazyKt.lazy(new ViewsServiceProvider(restAuthenticator));
        // recordEmbed casts this value to EmbedsService, so the provider must yield one or that
        // call throws ClassCastException.
        embedsService = LazyKt.lazy(new AnalyticsServiceProvider(restAuthenticator));
    }
}
