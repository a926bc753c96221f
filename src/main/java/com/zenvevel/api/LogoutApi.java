package com.zenvevel.api;

import com.zenvevel.ad.a;
import com.zenvevel.ad.o;
import com.zenvevel.core.cloud.BaseData;
import kotlin.coroutines.Continuation;
import com.zenvevel.logout.LogoutRequest;
import com.zenvevel.coroutines2.p1;

public interface LogoutApi {
    @o("users/logout") Object logOut(@a BaseData<LogoutRequest> logoutRequest,
                               Continuation<? super p1<Void>> c);
}
