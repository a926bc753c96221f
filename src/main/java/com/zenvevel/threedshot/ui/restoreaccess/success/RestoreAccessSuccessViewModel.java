/*
 * Holds the state for the restore-access success screen and runs its two actions, resending the
 * email and ending the session. Each outcome is published as a fresh OneShot in LiveData, which
 * the fragment's observers take and act on. Only the resend path drives the loading flag: it is
 * raised when the request is issued and lowered by either its success or its error callback.
 * Ending the session ignores errors, so a failure publishes nothing.
 */
package com.zenvevel.threedshot.ui.restoreaccess.success;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function0;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.once.OneShot;
import com.zenvevel.restoreaccess.RestoreAccessApiUseCase;
import com.zenvevel.restoreaccess.RestoreAccessUseCase;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.usecase.UseCaseExtensionsKt;

public final class RestoreAccessSuccessViewModel extends BaseViewModel {

   public final LiveData<OneShot<Unit>> getEndSessionSuccess() {
      return endSessionSuccess;
   }

   public final LiveData<Boolean> getLoading() {
      return loading;
   }

   /**
    * Set to true in resendEmail and back to false by both of its callbacks; endSession never
    * touches it.
    */
   private final MutableLiveData<Boolean> loading;

   public final LiveData<OneShot<Unit>> getResendEmailSuccess() {
      return resendEmailSuccess;
   }

   /**
    * Each success sets a new OneShot, so two resends produce two separate events rather than one
    * repeated value.
    */
   private final MutableLiveData<OneShot<Unit>> resendEmailSuccess;
   private final MutableLiveData<OneShot<Unit>> endSessionSuccess;
   private final RestoreAccessApiUseCase resendEmailUseCase;
   private final RestoreAccessUseCase endSessionUseCase;

   /**
    * Errors are dropped by executeUnitIgnoringErrors, so endSessionSuccess is set only on success
    * and the fragment navigates only then.
    */
   public final void endSession() {
      UseCaseExtensionsKt.executeUnitIgnoringErrors(this.endSessionUseCase, new Function0() {
         @Override
         public Object invoke() {
            RestoreAccessSuccessViewModel.this.endSessionSuccess.setValue(new OneShot<>(Unit.INSTANCE));
            return Unit.INSTANCE;
         }
      });
   }

   /**
    * The success callback publishes the event and then clears loading. The error callback routes
    * the Throwable to the base handleError and also clears loading.
    */
   public final void resendEmail() {
      UseCaseExtensionsKt.executeUnitWithCallbacks(this.resendEmailUseCase,
          new Function0() {
         @Override
         public Object invoke() {
                RestoreAccessSuccessViewModel.this.resendEmailSuccess.setValue(new OneShot<>(Unit.INSTANCE));
                RestoreAccessSuccessViewModel.this.loading.setValue(false);
            return Unit.INSTANCE;
         }
      }, new Function1() {
         @Override
         public Object invoke(Object error) {
            // Bridges the untyped Function1 call to the typed overload below.
            this.invoke((Throwable) error);
            return Unit.INSTANCE;
         }

         public final void invoke(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "p0");
                RestoreAccessSuccessViewModel.this.handleError(error);
                RestoreAccessSuccessViewModel.this.loading.setValue(false);
         }
      });
      // Raised only after the use case has been handed its callbacks; the callbacks are what reset
      // it to false.
      this.loading.setValue(true);
   }

   /**
    * The router goes to the base view model; this screen's router is expected to be
    * UnreachableCallback.
    */
   public RestoreAccessSuccessViewModel(RestoreAccessApiUseCase resendEmail, RestoreAccessUseCase endSession, UnreachableCallback router) {
      super(router);
      Intrinsics.checkNotNullParameter(resendEmail, "resendEmail");
      Intrinsics.checkNotNullParameter(endSession, "endSession");
      Intrinsics.checkNotNullParameter(router, "router");
      this.resendEmailUseCase = resendEmail;
      this.endSessionUseCase = endSession;
      this.loading = new MutableLiveData<>();
      this.resendEmailSuccess = new MutableLiveData<>();
      this.endSessionSuccess = new MutableLiveData<>();
   }
}
