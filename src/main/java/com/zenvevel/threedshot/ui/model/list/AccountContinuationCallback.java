/*
 * Turns the account use case's success callback into a coroutine result. It resumes the waiting
 * continuation with the delivered Account and passes no cancellation handler.
 */
package com.zenvevel.threedshot.ui.model.list;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.model.Account;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

final class AccountContinuationCallback extends Lambda implements Function1 {
   final CancellableContinuation<Account> continuation;

   AccountContinuationCallback(CancellableContinuation<? super Account> continuation) {
      super(1);
      this.continuation = (CancellableContinuation<Account>) continuation;
   }

   @Override
   public Object invoke(Object value) {
      Account account = (Account) value;
      // A null account throws here, so on this path the continuation is only resumed with a
      // non-null Account.
      Intrinsics.checkNotNullParameter(account, "account");
      ((CancellableContinuationImpl) this.continuation).resume(account, null);
      return Unit.INSTANCE;
   }
}
