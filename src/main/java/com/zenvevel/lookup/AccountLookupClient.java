package com.zenvevel.lookup;

import com.zenvevel.account3.AccountMapper;
import com.zenvevel.api.AccountApi;
import com.zenvevel.auth.ApiServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import com.zenvevel.core.cloud.CloudRequest;
import com.zenvevel.core.cloud.account.account.response.AccountInfo;
import com.zenvevel.model.Account;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Reads an account: with a token, the token's own account and plan (GET users/me?includePlan);
 * otherwise the public account of a user name (GET users/{username}).
 */
public final class AccountLookupClient extends CloudRequest<AccountLookupParams, Account, AccountInfo> {
    private final AccountApi api;
    private final AccountMapper mapper = new AccountMapper();

    public AccountLookupClient(RestAuthenticator authenticator) {
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        this.api = ApiServiceFactory.create(AccountApi.class, authenticator);
    }

    @Override
    public Object performRequest(AccountLookupParams params, Continuation<? super Response<AccountInfo>> continuation) {
        String token = params.getToken();
        if (token != null) {
            return api.getAccountWithPlan(token, continuation);
        }
        String email = params.getEmail();
        Intrinsics.checkNotNull(email);
        return api.getAccountInfo(email, continuation);
    }

    @Override
    public Account parseResponse(Response<AccountInfo> response) {
        AccountInfo body = response.body();
        Intrinsics.checkNotNull(body);
        return mapper.toAccountModel(body);
    }
}
