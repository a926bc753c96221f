/*
 * Dagger factory that builds a new CloudGateway on every get() call. Each gateway gets its own set
 * of lazily created services.
 */
package com.zenvevel.account2;

import com.zenvevel.auth.RestAuthenticator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CloudGatewayProvider implements Factory {
    private final Provider<RestAuthenticator> authenticatorProvider;

    public CloudGatewayProvider(final Provider<RestAuthenticator> authenticatorProvider) {
        this.authenticatorProvider = authenticatorProvider;
    }

    @Override
    public Object get() {
        return new CloudGateway(this.authenticatorProvider.get());
    }
}
