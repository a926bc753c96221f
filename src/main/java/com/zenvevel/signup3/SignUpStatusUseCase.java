/*
 * Use case that returns the sign-up details held by the sign-up store. It takes no real input. It
 * reads the store directly inside performSuspend and returns without suspending.
 */
package com.zenvevel.signup3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.zenvevel.signup.SignUpStore;
import com.zenvevel.usecase.UseCase;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class SignUpStatusUseCase
        extends UseCase {

    private final SignUpStore signUpRepository;

    public SignUpStatusUseCase(SignUpStore signUpStore, CoroutineScope mainScope, CoroutineDispatcher coroutineDispatcher) {
        // The base constructor runs before the null checks, so it receives the arguments
        // unchecked.
        super(mainScope, coroutineDispatcher, null, 4);
        Intrinsics.checkNotNullParameter(signUpStore, "signUpRepository");
        Intrinsics.checkNotNullParameter(mainScope, "mainScope");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        this.signUpRepository = signUpStore;
    }

    @Override
    public Object performSuspend(Object input, Continuation continuation) {
        // The input must be Unit or null; any other type throws ClassCastException. The value
        // itself is not used.
        Unit unit = (Unit) input;
        // The continuation is not used, and the store's result is returned as it is.
        return this.signUpRepository.getSignUpDetails();
    }
}
