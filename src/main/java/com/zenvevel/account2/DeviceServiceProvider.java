/*
 * Zero-argument function, used by SignUpRepository to initialise its logoutService Lazy. It builds
 * a ResendEmailUseCase over a ResendEmailApi created from the captured authenticator.
 */
package com.zenvevel.account2;

import com.zenvevel.api.ResendEmailApi;
import com.zenvevel.auth.ApiServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import com.zenvevel.resendemail.ResendEmailUseCase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeviceServiceProvider extends Lambda implements Function0 {
    final RestAuthenticator authenticator;

    DeviceServiceProvider(final RestAuthenticator authenticator) {
        super(0);
        this.authenticator = authenticator;
    }

    @Override
    public Object invoke() {
        // Runs once per Lazy, because the Lazy caches what this returns.
        return new ResendEmailUseCase(ApiServiceFactory.create(ResendEmailApi.class, this.authenticator));
    }
}
