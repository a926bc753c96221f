/*
 * Exchanges the stored refresh token for a new account and token pair. The CloudRequest base calls
 * performRequest to send the call through the account API, then parseResponse to turn the reply
 * body into both models at once.
 */
package com.zenvevel.refresh;

import com.zenvevel.account3.AccountMapper;
import com.zenvevel.account3.TokenMapper;
import com.zenvevel.api.AccountApi;
import com.zenvevel.auth.ApiServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import com.zenvevel.core.cloud.BaseData;
import com.zenvevel.core.cloud.CloudRequest;
import com.zenvevel.core.cloud.account.account.response.AccountInfo;
import com.zenvevel.core.cloud.account.token.request.RefreshTokenAttributes;
import com.zenvevel.core.cloud.account.token.request.RefreshTokenRequest;
import com.zenvevel.model.Account;
import com.zenvevel.model.TokenInfo;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Exchanges the refresh token for a new token pair (POST users/refresh); the reply also carries
 * the account.
 */
public final class TokenExchanger extends CloudRequest<TokenExchangeParams, Pair<Account, TokenInfo>, AccountInfo> {
    private final AccountApi api;
    private final AccountMapper accountMapper = new AccountMapper();
    private final TokenMapper tokenMapper = new TokenMapper();

    public TokenExchanger(RestAuthenticator authenticator) {
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        // The API service is built once per exchanger with the given authenticator, so every
        // exchange this instance runs goes through that same service.
        this.api = ApiServiceFactory.create(AccountApi.class, authenticator);
    }

    @Override
    public Object performRequest(TokenExchangeParams params, Continuation<? super Response<AccountInfo>> continuation) {
        // The request is typed "token" and carries only the refresh token of the stored pair; the
        // access token is not sent.
        RefreshTokenRequest request = new RefreshTokenRequest("token",
                new RefreshTokenAttributes(params.getTokens().getRefreshToken()));
        // Whatever the suspending API call returns is passed straight back, which may be the
        // coroutine suspension marker rather than a response.
        return api.refreshToken(new BaseData<>(request), continuation);
    }

    @Override
    public Pair<Account, TokenInfo> parseResponse(Response<AccountInfo> response) {
        AccountInfo body = response.body();
        // A reply without a body throws here instead of yielding a partial pair; when a body is
        // present, the account and the tokens are both mapped from it.
        Intrinsics.checkNotNull(body);
        return new Pair<>(accountMapper.toAccountModel(body), tokenMapper.toTokenInfo(body));
    }
}
