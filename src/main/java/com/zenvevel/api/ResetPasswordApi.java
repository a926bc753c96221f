package com.zenvevel.api;

import com.zenvevel.ad.a;
import com.zenvevel.ad.o;
import com.zenvevel.core.cloud.password.reset.request.ResetPasswordRequestBody;
import kotlin.coroutines.Continuation;
import com.zenvevel.coroutines2.p1;

public interface ResetPasswordApi {
    @o("users/reset") Object resetPassword(@a ResetPasswordRequestBody user,
                                     Continuation<? super p1<Void>> c);
}
