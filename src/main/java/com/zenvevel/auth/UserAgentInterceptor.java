package com.zenvevel.auth;

import com.zenvevel.ic.e1;
import com.zenvevel.ic.m0;
import com.zenvevel.ic.x0;
import com.zenvevel.ic.y0;

public final class UserAgentInterceptor implements m0 {
    private final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        this.userAgent = userAgent;
    }

    /**
     * Forwards a request rebuilt from the original, with the User-Agent value from the constructor
     * added; no other header is touched.
     */
    @Override // com.zenvevel.ic.m0
    public e1 a(com.zenvevel.nc.h chain) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
        y0 request = chain.j();
        x0 builder = new x0(request);
        builder.a("User-Agent", this.userAgent);
        return chain.h(builder.b());
    }
}
