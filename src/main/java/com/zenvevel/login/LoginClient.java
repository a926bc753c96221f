package com.zenvevel.login;

import com.zenvevel.account3.AccountMapper;
import com.zenvevel.account3.TokenMapper;
import com.zenvevel.api.LoginApi;
import com.zenvevel.auth.ApiServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import com.zenvevel.common.exception.ZenvevelException;
import com.zenvevel.common.exception.ZenvevelTotpInvalidException;
import com.zenvevel.common.exception.ZenvevelTotpRequiredException;
import com.zenvevel.core.cloud.CloudRequest;
import com.zenvevel.core.cloud.account.account.response.AccountInfo;
import com.zenvevel.core.cloud.login.request.LogInRequestBody;
import com.zenvevel.core.cloud.login.request.LoginRequestAttributes;
import com.zenvevel.core.cloud.login.request.LoginRequestData;
import com.zenvevel.model.Account;
import com.zenvevel.model.TokenInfo;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Logs in with user name (or e-mail) and password, plus the one-time code when one is given
 * (POST users/login). The reply carries the account and its token pair.
 */
public final class LoginClient extends CloudRequest<LoginParams, Pair<Account, TokenInfo>, AccountInfo> {
    private final LoginApi api;
    private final AccountMapper accountMapper = new AccountMapper();
    private final TokenMapper tokenMapper = new TokenMapper();
    // Whether the last request carried a one-time code, so a TOTP refusal can be told apart
    private volatile boolean withCode;

    public LoginClient(RestAuthenticator authenticator) {
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        this.api = ApiServiceFactory.create(LoginApi.class, authenticator);
    }

    @Override
    public Object performRequest(LoginParams params, Continuation<? super Response<AccountInfo>> continuation) {
        withCode = params.getTotp() != null;
        LogInRequestBody body = new LogInRequestBody(new LoginRequestData(
                new LoginRequestAttributes(params.getPassword(), true), params.getLogin(), "user"));
        return api.logIn(body, params.getTotp(), continuation);
    }

    @Override
    public Pair<Account, TokenInfo> parseResponse(Response<AccountInfo> response) {
        AccountInfo body = response.body();
        Intrinsics.checkNotNull(body);
        return new Pair<>(accountMapper.toAccountModel(body), tokenMapper.toTokenInfo(body));
    }

    /**
     * A refusal that names TOTP asks for the one-time code: required when none was sent, invalid
     * when the one sent was refused.
     */
    @Override
    public ZenvevelException createException(Response<AccountInfo> response) {
        ZenvevelException exception = super.createException(response);
        String message = exception.getMessage();
        if (message != null && message.contains("TOTP")) {
            return withCode ? new ZenvevelTotpInvalidException(exception.getCode(), message)
                    : new ZenvevelTotpRequiredException(exception.getCode(), message);
        }
        return exception;
    }
}
