package com.zenvevel.api;

import com.zenvevel.ad.a;
import com.zenvevel.ad.i;
import com.zenvevel.ad.o;
import com.zenvevel.core.cloud.account.account.response.AccountInfo;
import com.zenvevel.core.cloud.login.request.LogInRequestBody;
import kotlin.coroutines.Continuation;
import com.zenvevel.coroutines2.p1;

public interface LoginApi {
    @o("users/login") Object logIn(@a LogInRequestBody user,
                             @i("X-Auth-TOTP") String code,
                             Continuation<? super p1<AccountInfo>> c);
}
