/*
 * Runs sign-up and resend-email requests through two Lazy services made from one authenticator.
 * signUpService gets a SignUpUseCase from UploadServiceProvider, and logoutService gets a
 * ResendEmailUseCase from DeviceServiceProvider. Each service is built on first use and reused by
 * later calls.
 */
package com.zenvevel.account2;

import com.zenvevel.auth.RestAuthenticator;
import com.zenvevel.core.cloud.signup.signup.request.SignUpDetails;
import com.zenvevel.model.SignUpInfo;
import com.zenvevel.resendemail.ResendEmailParams;
import com.zenvevel.resendemail.ResendEmailUseCase;
import com.zenvevel.signup2.SignUpParams;
import com.zenvevel.signup2.SignUpUseCase;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpRepository {
    private final Lazy signUpService;
    private final Lazy logoutService;

    public SignUpRepository(RestAuthenticator authenticator) {
        // A null authenticator fails here. Neither service is built until its first use.
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        this.signUpService = LazyKt.lazy(new UploadServiceProvider(authenticator));
        this.logoutService = LazyKt.lazy(new DeviceServiceProvider(authenticator));
    }

    public Object logout(String accountId, Continuation<? super Unit> continuation) {
        Object value = this.logoutService.getValue();
        // Sends a resend-email request whose only parameter is accountId.
        Object execute = ((ResendEmailUseCase)value).request(new ResendEmailParams(accountId), continuation);

        // A marker returned here means the use case has suspended. Otherwise its result is dropped
        // and Unit is returned.
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) return execute;

        return Unit.INSTANCE;
    }

    public Object signUp(SignUpInfo signupData, SignUpDetails details, Continuation<? super Unit> continuation) {
        Object value = this.signUpService.getValue();
        // SignUpParams takes the sign-up data before the details, in the same order as this
        // method's parameters.
        SignUpParams params = new SignUpParams(signupData, details);
        Object execute = ((SignUpUseCase)value).request(params, continuation);

        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) return execute;

        return Unit.INSTANCE;
    }
}
