/*
 * Resumes a suspended statistics request with the AccountStatistics its use case delivers.
 * fetchStatistics creates this callback and StatisticsFailureCallback around one continuation.
 */
package com.zenvevel.threedshot.ui.model.list;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.threedshot.domain.entity.AccountStatistics;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

final class AccountStatisticsCallback extends Lambda implements Function1 {
   final CancellableContinuation<AccountStatistics> continuation;

   AccountStatisticsCallback(CancellableContinuation<? super AccountStatistics> continuation) {
      super(1);
      this.continuation = (CancellableContinuation<AccountStatistics>) continuation;
   }

   @Override
   public Object invoke(Object value) {
      AccountStatistics statistics = (AccountStatistics) value;
      // Null statistics throw before the resume, so a null result can only come from the failure
      // path. The resume passes no cancellation handler.
      Intrinsics.checkNotNullParameter(statistics, "accountStatistics");
      ((CancellableContinuationImpl) this.continuation).resume(statistics, null);
      return Unit.INSTANCE;
   }
}
