package com.zenvevel.api;

import com.zenvevel.ad.a;
import com.zenvevel.ad.o;
import com.zenvevel.core.cloud.signup.signup.request.SignUpRequestBody;
import kotlin.coroutines.Continuation;
import com.zenvevel.coroutines2.p1;

public interface SignUpApi {
    @o("users") Object signUp(@a SignUpRequestBody user,
                        Continuation<? super p1<Void>> c);
}
