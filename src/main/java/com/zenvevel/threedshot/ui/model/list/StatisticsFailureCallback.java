/*
 * Failure side of the statistics request. It resumes the waiting coroutine with null, so
 * fetchStatistics returns null instead of throwing and the error itself is not passed on.
 */
package com.zenvevel.threedshot.ui.model.list;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.threedshot.domain.entity.AccountStatistics;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

final class StatisticsFailureCallback extends Lambda implements Function1 {
   final CancellableContinuation<AccountStatistics> continuation;

   StatisticsFailureCallback(CancellableContinuation<? super AccountStatistics> continuation) {
      super(1);
      this.continuation = (CancellableContinuation<AccountStatistics>) continuation;
   }

   @Override
   public Object invoke(Object value) {
      // A null error throws here, before the resume.
      Intrinsics.checkNotNullParameter((Throwable) value, "it");
      ((CancellableContinuationImpl) this.continuation).resume(null, null);
      return Unit.INSTANCE;
   }
}
