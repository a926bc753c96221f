package com.zenvevel.account2;

import com.zenvevel.auth.ApiServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import com.zenvevel.modelapi.ModelInfoApi;
import com.zenvevel.mapper.ModelMapper;
import com.zenvevel.modelservice.ModelService;

/**
 * Supplier that builds a ModelService on a ModelInfoApi client with a new ModelMapper; every
 * call creates new ones.
 */
final class LicenseServiceProvider extends Lambda implements Function0 {
    final RestAuthenticator authenticator;

    @Override
    public Object invoke() {
        return new ModelService(ApiServiceFactory.create(ModelInfoApi.class, authenticator), new ModelMapper());
    }

    LicenseServiceProvider(RestAuthenticator restAuthenticator) {
        super(0);
        this.authenticator = restAuthenticator;
    }
}
