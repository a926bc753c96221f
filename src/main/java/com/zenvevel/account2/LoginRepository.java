/*
 * Sends password-reset requests. The constructor builds the ResetPasswordApi eagerly and wraps it
 * in one ResetPasswordAction, which every resetPassword call reuses.
 */
package com.zenvevel.account2;

import com.zenvevel.api.ResetPasswordApi;
import com.zenvevel.auth.ApiServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import com.zenvevel.resetpassword.ResetPasswordAction;
import com.zenvevel.resetpassword.ResetPasswordParams;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class LoginRepository {
    private final ResetPasswordAction loginService;

    public LoginRepository(RestAuthenticator authenticator) {
        // A null authenticator fails here, before any API object is created.
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        ResetPasswordApi reset = ApiServiceFactory.create(ResetPasswordApi.class, authenticator);
        ResetPasswordAction resetAction = new ResetPasswordAction(reset);
        this.loginService = resetAction;
    }

    public Object resetPassword(String emailOrUsername, Continuation<? super Unit> continuation) {
        Object unit = this.loginService.request(new ResetPasswordParams(emailOrUsername), continuation);
        // The suspension marker is passed up so the caller can suspend. Any finished result is
        // replaced with Unit.
        return (unit == CoroutineSingletons.COROUTINE_SUSPENDED) ? unit : Unit.INSTANCE;
    }
}
