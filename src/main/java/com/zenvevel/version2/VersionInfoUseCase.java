/*
 * Use case that, when run, asks its injected account source for account data through a suspend
 * call. It ignores the run parameter and passes the coroutine continuation straight through.
 */
package com.zenvevel.version2;

import com.zenvevel.account2.AccountSource;
import com.zenvevel.account2.AccountSourceHolder;
import com.zenvevel.usecase.UseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class VersionInfoUseCase extends UseCase {
    private final AccountSource versionInfoRepository;

    public VersionInfoUseCase(AccountSource versionInfoRepository,
            CoroutineScope coroutineScope,
            CoroutineDispatcher coroutineDispatcher) {
        // The superclass receives scope and dispatcher before the null checks below run.
        super(coroutineScope, coroutineDispatcher, null, 4);
        // Each null argument throws here, naming that parameter, so the field is set only when all
        // three are present.
        Intrinsics.checkNotNullParameter(versionInfoRepository, "versionInfoRepository");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        this.versionInfoRepository = versionInfoRepository;
    }

    @Override
    public Object performSuspend(Object param, Continuation continuation) {
        // The source must also be an AccountSourceHolder, or this cast throws ClassCastException.
        // The return value is the fetched result or the coroutine suspension marker.
        return ((AccountSourceHolder) this.versionInfoRepository).fetchAccount(continuation);
    }
}
