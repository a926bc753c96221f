/*
 * Use case whose suspending body asks the injected repository for the device id, passing the
 * continuation straight through so the caller resumes with that result; the input param is
 * ignored.
 */
package com.zenvevel.accountflow;

import com.zenvevel.account2.ServiceModule;
import com.zenvevel.account2.SessionManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import com.zenvevel.usecase.UseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AccountFlowUseCase extends UseCase {
    private final ServiceModule accountRepository;

    public AccountFlowUseCase(ServiceModule accountRepository, CoroutineScope coroutineScope, CoroutineDispatcher coroutineDispatcher) {
        super(coroutineScope, coroutineDispatcher, null, 4);
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        this.accountRepository = accountRepository;
    }

    @Override // com.zenvevel.usecase.UseCase
    public Object performSuspend(Object param, Continuation continuation) {
        // The repository given to the constructor must also be a SessionManager, otherwise this
        // cast throws ClassCastException on every call.
        return ((SessionManager) this.accountRepository).getDeviceId(continuation);
    }
}
