/*
 * Keeps the last string passed to submit and sends it through LoginRepository.resetPassword, so
 * resubmit can repeat the same request until clear forgets it. The LoginRepository is built once
 * from the given RestAuthenticator and is reused for every call.
 */
package com.zenvevel.signup;

import com.zenvevel.account2.LoginRepository;
import com.zenvevel.auth.RestAuthenticator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpSession {
    private final LoginRepository loginRepository;
    private String savedValue;

    public SignUpSession(RestAuthenticator authenticator) {
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        this.loginRepository = new LoginRepository(authenticator);
    }

    // Sends the last stored value again; does nothing if none was stored.
    public final Object resubmit(Continuation<? super Unit> continuation) {
        String str = this.savedValue;
        if (str == null) {
            return Unit.INSTANCE;
        }
        Object result = this.loginRepository.resetPassword(str, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object submit(String str, Continuation<? super Unit> continuation) {
        // The value is stored before the request, so resubmit still has it even if resetPassword
        // throws or suspends.
        this.savedValue = str;
        Object result = this.loginRepository.resetPassword(str, continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends too; any finished result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object clear() {
        this.savedValue = null;
        return Unit.INSTANCE;
    }
}
