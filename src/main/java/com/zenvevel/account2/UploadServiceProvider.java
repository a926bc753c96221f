/*
 * Zero-argument function, used by SignUpRepository to initialise its signUpService Lazy. It builds
 * a SignUpUseCase over a SignUpApi created from the captured authenticator.
 */
package com.zenvevel.account2;

import com.zenvevel.api.SignUpApi;
import com.zenvevel.auth.ApiServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import com.zenvevel.signup2.SignUpUseCase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UploadServiceProvider extends Lambda implements Function0 {
    final RestAuthenticator authenticator;

    UploadServiceProvider(final RestAuthenticator authenticator) {
        super(0);
        this.authenticator = authenticator;
    }

    @Override
    public Object invoke() {
        return new SignUpUseCase(ApiServiceFactory.create(SignUpApi.class, this.authenticator));
    }
}
