package com.zenvevel.signup;

import com.zenvevel.account2.LoginRepository;
import com.zenvevel.auth.RestAuthenticator;
import com.zenvevel.hb.p;
import com.zenvevel.lb.e;
import com.zenvevel.mb.a;
import com.zenvevel.collections.l;

/**
 * Remembers the last value given to submit so resubmit can send it again.
 */
public final class SignUpSession {
    private final LoginRepository loginRepository;
    /**
     * Null until submit runs and again after clear.
     */
    private String savedValue;

    public SignUpSession(RestAuthenticator authenticator) {
        l.e(authenticator, "authenticator");
        this.loginRepository = new LoginRepository(authenticator);
    }

    // Sends the last stored value again; does nothing if none was stored.
    public final Object resubmit(e<? super p> continuation) {
        String str = this.savedValue;
        if (str == null) {
            return p.a;
        }
        Object result = this.loginRepository.submit(str, continuation);
        // A suspended result goes back to the caller unchanged; otherwise p.a is returned.
        return result == a.COROUTINE_SUSPENDED ? result : p.a;
    }

    public final Object submit(String str, e<? super p> continuation) {
        // Stored before the call, so resubmit still has it if this submit throws.
        this.savedValue = str;
        Object result = this.loginRepository.submit(str, continuation);
        return result == a.COROUTINE_SUSPENDED ? result : p.a;
    }

    public final Object clear() {
        this.savedValue = null;
        return p.a;
    }
}
