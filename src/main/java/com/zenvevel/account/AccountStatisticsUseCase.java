/*
 * A use case whose run step asks the injected ServiceModule for premium info and hands back
 * whatever that call returns. The caller's continuation is passed straight through, so a
 * suspension by the repository becomes this use case's suspension. Where it runs is left to the
 * UseCase base class, which receives the scope and dispatcher.
 */
package com.zenvevel.account;

import com.zenvevel.account2.ServiceModule;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import com.zenvevel.usecase.UseCase;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AccountStatisticsUseCase extends UseCase {

   public AccountStatisticsUseCase(ServiceModule accountRepository, CoroutineScope coroutineScope, CoroutineDispatcher coroutineDispatcher) {
      super(coroutineScope, coroutineDispatcher, null, 4);
      // The null checks run after the super call, so the base class has already stored the scope
      // and dispatcher before a null one is rejected with Kotlin's null-parameter exception.
      Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
      Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
      Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
      this.accountRepository = accountRepository;
   }

   @Override
   public Object performSuspend(Object args, Continuation continuation) {
      // args is unused. The premium info comes from the service.
      return this.accountRepository.getPremiumInfo(continuation);
   }

   private final ServiceModule accountRepository;
}
