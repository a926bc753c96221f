/*
 * Checks a username against the repository after first running it through CredentialValidator.
 * performSuspend takes UsernameParams, validates the username, then returns the repository's
 * checkEmail call made with that same username.
 */
package com.zenvevel.account;

import com.zenvevel.account2.ServiceModule;
import com.zenvevel.account2.SessionManager;
import kotlin.coroutines.Continuation;
import com.zenvevel.threedshot.util.CredentialValidator;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.usecase.UseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class UsernameLookupUseCase extends UseCase {
    private final ServiceModule accountRepository;

    public UsernameLookupUseCase(ServiceModule accountRepository, CoroutineScope coroutineScope, CoroutineDispatcher coroutineDispatcher) {
        super(coroutineScope, coroutineDispatcher, null, 4);
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        this.accountRepository = accountRepository;
    }

    @Override
    public Object performSuspend(Object params, Continuation continuation) {
        UsernameParams usernameParams = (UsernameParams) params;
        // Validation comes before the repository call and its result is discarded, so it can only
        // stop the lookup by throwing. attachToEvent is passed to the validator and used nowhere
        // else here.
        CredentialValidator.INSTANCE.validateUsername(usernameParams.getUsername(),
                usernameParams.isAttachToEvent());
        // The injected ServiceModule must also be a SessionManager, otherwise this cast throws
        // ClassCastException.
        return ((SessionManager) this.accountRepository).checkEmail(usernameParams.getUsername(), continuation);
    }
}
