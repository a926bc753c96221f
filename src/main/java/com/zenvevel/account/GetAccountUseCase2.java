/*
 * A use case whose run step loads credentials from the injected ServiceModule and passes the
 * caller's continuation straight through. The repository's result, or its suspension, becomes this
 * use case's result. The scope and dispatcher go to the UseCase base class.
 */
package com.zenvevel.account;

import com.zenvevel.account2.ServiceModule;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import com.zenvevel.usecase.UseCase;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class GetAccountUseCase2 extends UseCase {

   public GetAccountUseCase2(ServiceModule repository, CoroutineScope coroutineScope, CoroutineDispatcher coroutineDispatcher) {
      super(coroutineScope, coroutineDispatcher, null, 4);
      // These checks run after super(), so the base class already holds the scope and dispatcher
      // if a null is rejected here.
      Intrinsics.checkNotNullParameter(repository, "repository");
      Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
      Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
      this.repository = repository;
   }

   @Override
   public Object performSuspend(Object args, Continuation continuation) {
      // args is ignored.
      return this.repository.loadCredentials(continuation);
   }

   private final ServiceModule repository;
}
