/*
 * Zero-argument function that builds a ModelListService from a ModelListApi client, made with the
 * captured authenticator, and a ModelListMapper wrapping a ModelMapper.
 */
package com.zenvevel.account2;

import com.zenvevel.auth.ApiServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import com.zenvevel.modelapi.ModelListApi;
import com.zenvevel.mapper.ModelListMapper;
import com.zenvevel.mapper.ModelMapper;
import com.zenvevel.modelservice.ModelListService;

final class AuthServiceProvider extends Lambda implements Function0 {
    final RestAuthenticator authenticator;

    @Override
    public Object invoke() {
        // Each call builds the API client and both mappers anew, and nothing is cached here.
        return new ModelListService(ApiServiceFactory.create(ModelListApi.class, authenticator), new ModelListMapper(new ModelMapper()));
    }

    AuthServiceProvider(RestAuthenticator restAuthenticator) {
        super(0);
        this.authenticator = restAuthenticator;
    }
}
