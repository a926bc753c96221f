/*
 * Failure side of the account request. It reports the error to an optional handler, then resumes
 * the waiting coroutine so that it does not stay suspended.
 */
package com.zenvevel.threedshot.ui.model.list;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.model.Account;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

final class AccountLoadFailureCallback extends Lambda implements Function1 {
   /**
    * May be null. In that case the error is dropped and only the continuation is resumed.
    */
   final Function1<Throwable, Unit> onError;
   final CancellableContinuation<Account> continuation;

   AccountLoadFailureCallback(Function1<? super Throwable, Unit> onError, CancellableContinuation<? super Account> continuation) {
      super(1);
      this.onError = (Function1<Throwable, Unit>) onError;
      this.continuation = (CancellableContinuation<Account>) continuation;
   }

   @Override
   public Object invoke(Object value) {
      Throwable error = (Throwable) value;
      Intrinsics.checkNotNullParameter(error, "error");
      Function1<Throwable, Unit> callback = this.onError;
      // The handler runs before the resume, so whatever it does happens before the awaiting
      // coroutine continues.
      if (callback != null) {
         callback.invoke(error);
      }
      // A failed load resumes with no account
      ((CancellableContinuationImpl) this.continuation).resume(null, null);
      return Unit.INSTANCE;
   }
}
