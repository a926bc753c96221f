package com.zenvevel.api;

import com.zenvevel.ad.a;
import com.zenvevel.ad.f;
import com.zenvevel.ad.i;
import com.zenvevel.ad.n;
import com.zenvevel.ad.o;
import com.zenvevel.ad.s;
import com.zenvevel.core.cloud.BaseAttributes;
import com.zenvevel.core.cloud.BaseData;
import com.zenvevel.core.cloud.account.account.response.AccountInfo;
import com.zenvevel.core.cloud.account.filescount.response.UserFilesCountResponse;
import com.zenvevel.core.cloud.account.token.request.RefreshTokenRequest;
import com.zenvevel.core.cloud.account.update.request.UpdateAccountRequest;
import com.zenvevel.core.cloud.password.change.request.ChangePasswordRequest;
import kotlin.coroutines.Continuation;
import com.zenvevel.coroutines2.p1;

public interface AccountApi {
    @o("users/refresh") Object refreshToken(@a BaseData<RefreshTokenRequest> request,
                                      Continuation<? super p1<AccountInfo>> c);

    @f("users/me?includePlan") Object getAccountWithPlan(@i("Authorization") String token,
                                                    Continuation<? super p1<AccountInfo>> c);

    @n("users/reset") Object changePassword(@i("Authorization") String token,
                                      @a ChangePasswordRequest request,
                                      Continuation<? super p1<Void>> c);
    @n("users/me") Object updateAccount(@i("Authorization") String token,
                                  @a UpdateAccountRequest request,
                                  Continuation<? super p1<Void>> c);

    @f("users/{username}/file-count") Object getFilesCount(@i("Authorization") String token,
                                                     @s("username") String email,
                                                     Continuation<? super p1<BaseData<BaseAttributes<UserFilesCountResponse>>>> c);

    @f("users/{username}") Object getAccountInfo(@s("username") String email,
                                                 Continuation<? super p1<AccountInfo>> c);

    @f("users/{username}") Object checkUser(@s("username") String email,
                                      Continuation<? super p1<Void>> c);
}
