package com.zenvevel.api;

import com.zenvevel.ad.a;
import com.zenvevel.ad.o;
import com.zenvevel.core.cloud.signup.resendemail.request.ResendEmailRequestBody;
import kotlin.coroutines.Continuation;
import com.zenvevel.coroutines2.p1;

public interface ResendEmailApi {
    @o("users/challenge") Object sendChallenge(@a ResendEmailRequestBody user,
                                         Continuation<? super p1<Void>> c);
}
