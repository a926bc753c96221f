/*
 * Looks up an account by username. The scope and dispatcher go to the UseCase base class, and
 * performSuspend forwards the username from FindAccountParams to the repository's lookupAccount.
 */
package com.zenvevel.account;

import com.zenvevel.account2.ServiceModule;
import com.zenvevel.account2.SessionManager;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.usecase.UseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class FindAccountUseCase extends UseCase {
    private final ServiceModule accountRepository;

    public FindAccountUseCase(ServiceModule repository, CoroutineScope coroutineScope, CoroutineDispatcher coroutineDispatcher) {
        super(coroutineScope, coroutineDispatcher, null, 4);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        this.accountRepository = repository;
    }

    @Override
    public Object performSuspend(Object params, Continuation continuation) {
        // The params must be a FindAccountParams and the injected ServiceModule must also be a
        // SessionManager, or these casts throw ClassCastException. Whatever lookupAccount returns
        // is passed straight back.
        return ((SessionManager) this.accountRepository).lookupAccount(((FindAccountParams) params).getUsername(),
                continuation);
    }
}
