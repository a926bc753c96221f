package com.zenvevel.account2;

import com.zenvevel.api.FileApi;
import com.zenvevel.auth.ApiServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import com.zenvevel.modelload.ModelLinkLoader;

/**
 * Supplier that builds a ModelLinkLoader on a FileApi client. Every call creates a new one.
 */
final class ImageServiceProvider extends Lambda implements Function0 {
    final RestAuthenticator authenticator;

    @Override
    public Object invoke() {
        return new ModelLinkLoader(ApiServiceFactory.create(FileApi.class, authenticator));
    }

    ImageServiceProvider(RestAuthenticator restAuthenticator) {
        super(0);
        this.authenticator = restAuthenticator;
    }
}
