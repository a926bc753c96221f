package com.zenvevel.api;

import com.zenvevel.ad.a;
import com.zenvevel.ad.o;
import com.zenvevel.core.cloud.signup.resendemail.request.ResendEmailRequestBody;
import com.zenvevel.lb.e;
import com.zenvevel.coroutines2.p1;

public interface ResendEmailApi {
    @o("users/challenge") Object sendChallenge(@a ResendEmailRequestBody user,
                                         e<? super p1<Void>> c);
}
