/*
 * Backs the model list screen. On top of the paged list from its base class, it holds the account
 * and its statistics in LiveData and limits when the reload coroutine may start. The constructor
 * fires an account lookup and the first load. loadModels launches SyncAccountCoroutine.
 * fetchAccount and fetchStatistics turn callback-style use cases into suspend calls, resumed by
 * paired callbacks, and give null on failure.
 */
package com.zenvevel.threedshot.ui.model.list;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.zenvevel.account.CacheFlagParams;
import com.zenvevel.account.GetAccountUseCase;
import com.zenvevel.account.UploadShotUseCase;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.common.entity.Model;
import kotlin.coroutines.Continuation;
import com.zenvevel.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import com.zenvevel.model.Account;
import com.zenvevel.state.BaseModelListViewModel;
import com.zenvevel.threedshot.domain.entity.AccountStatistics;
import com.zenvevel.usecase.UseCase;
import com.zenvevel.usecase.UseCaseExtensionsKt;
import com.zenvevel.usecase2.ModelPageUseCase;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ModelListViewModel extends BaseModelListViewModel {
   private final GetAccountUseCase accountUseCase;
   private final UploadShotUseCase statisticsUseCase;
   /**
    * loadModels claims this flag with getAndSet(true). No method in this class sets it back to
    * false; other classes reach it through access$getRefreshInProgress$p.
    */
   private final AtomicBoolean refreshInProgress;
   /**
    * Only counts calls that found the flag free, because && skips the increment when getAndSet
    * returns true.
    */
   private final AtomicInteger refreshAttempts;
   private final MutableLiveData<Account> accountData;
   private final MutableLiveData<AccountStatistics> statisticsData;
   /**
    * Bound to the main looper, so anything posted to it runs on the UI thread.
    */
   private final Handler mainHandler;

   public ModelListViewModel(ModelSelectedToDirectionMapper router, ModelPageUseCase getModelList, GetAccountUseCase getAccount, UploadShotUseCase getStatistics) {
      super(router, getModelList);
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(getModelList, "getModelList");
      Intrinsics.checkNotNullParameter(getAccount, "getAccount");
      Intrinsics.checkNotNullParameter(getStatistics, "getStatistics");
      this.accountUseCase = getAccount;
      this.statisticsUseCase = getStatistics;
      this.refreshInProgress = new AtomicBoolean(false);
      this.refreshAttempts = new AtomicInteger(0);
      this.accountData = new MutableLiveData<>();
      this.statisticsData = new MutableLiveData<>();
      this.mainHandler = new Handler(Looper.getMainLooper());
      // Looks up the account with CacheFlagParams(true) and only a success callback.
      // AccountLoadedCallback then hands the alias to applyOwner.
      UseCaseExtensionsKt.executeWithSuccessCallback(getAccount, new CacheFlagParams(true), new AccountLoadedCallback(this));
      this.loadModels(false);
   }

   // Starts a load only when none is running, and at most 10 times
   private final void loadModels(boolean force) {
      AtomicBoolean inProgress = this.refreshInProgress;
      boolean shouldLoad = false;
      // Example: with the flag free and the counter at 9, 9 < 10 holds, a load launches and the
      // counter becomes 10. With the flag free and the counter at 10, the flag is still set to
      // true, nothing launches and the counter becomes 11.
      if (!inProgress.getAndSet(true) && this.refreshAttempts.getAndIncrement() < 10) {
         shouldLoad = true;
      }

      if (shouldLoad) {
         // Runs in the view-model scope, so clearing the view model cancels it. force is passed
         // through unchanged.
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SyncAccountCoroutine(this, force, null));
      }

   }

   public static final Object fetchAccount$illuminate_sourceSets(ModelListViewModel viewModel, Function1<? super Throwable, Unit> onError, Continuation<? super Account> frame) {
      // Resume mode 1 makes the wait cancellable. initCancellability ties it to the caller's Job.
      CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
      continuation.initCancellability();
      // Unlike the constructor, this lookup passes CacheFlagParams(false). Success resumes with
      // the account; failure calls onError, if present, and then resumes with null.
      viewModel.accountUseCase.run(new CacheFlagParams(false), new AccountContinuationCallback(continuation), new AccountLoadFailureCallback(onError, continuation));
      // Gives the account at once if a callback has already resumed; otherwise gives
      // COROUTINE_SUSPENDED, which makes the caller wait.
      Object result = continuation.getResult();
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         Intrinsics.checkNotNullParameter(frame, "frame");
      }

      return result;
   }

   public static final Object fetchStatistics$illuminate_sourceSets(ModelListViewModel viewModel, Continuation<? super AccountStatistics> frame) {
      CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
      continuation.initCancellability();
      UseCase useCase = viewModel.statisticsUseCase;
      AccountStatisticsCallback onSuccess = new AccountStatisticsCallback(continuation);
      StatisticsFailureCallback onFailure = new StatisticsFailureCallback(continuation);
      Intrinsics.checkNotNullParameter(useCase, "<this>");
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onFailure, "onFailure");
      // Success resumes with the statistics. Failure resumes with null and does not report the
      // error.
      useCase.run(Unit.INSTANCE, onSuccess, onFailure);
      Object result = continuation.getResult();
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         Intrinsics.checkNotNullParameter(frame, "frame");
      }

      return result;
   }

   /**
    * The static access methods let other classes in the package read private fields.
    */
   public static final Handler access$getMainHandler$p(ModelListViewModel viewModel) {
      return viewModel.mainHandler;
   }

   public static final MutableLiveData access$getAccountData$p(ModelListViewModel viewModel) {
      return viewModel.accountData;
   }

   public static final MutableLiveData access$getStatisticsData$p(ModelListViewModel viewModel) {
      return viewModel.statisticsData;
   }

   public static final void reportError(ModelListViewModel viewModel, Throwable error) {
      viewModel.handleError(error);
   }

   public static final AtomicBoolean access$getRefreshInProgress$p(ModelListViewModel viewModel) {
      return viewModel.refreshInProgress;
   }

   /**
    * Static entry into loadModels, so outside callers pass through the same in-progress and
    * attempt-count guard.
    */
   public static final void reloadModels(ModelListViewModel viewModel, boolean force) {
      viewModel.loadModels(force);
   }

   @Override
   public void onItemClicked(Model model) {
      Intrinsics.checkNotNullParameter(model, "model");
      this.navigate(new ModelSelectedEvent(model));
   }

   @Override
   public void refresh() {
      super.refresh();
      // The reload is subject to the loadModels guard, so it does nothing while the flag is set or
      // once the counter has reached 10.
      this.loadModels(false);
   }

   @Override
   public void removeModel(Model model) {
      Intrinsics.checkNotNullParameter(model, "model");
      super.removeModel(model);
      // After the base removal, re-fetches the statistics and posts them to statisticsData. Only a
      // success callback is passed, and postValue lets that callback run off the main thread.
      UseCaseExtensionsKt.executeUnitWithSuccessCallback(this.statisticsUseCase, new PostValueFunction(this.statisticsData));
   }

   public final LiveData<Account> getAccountLiveData() {
      return this.accountData;
   }

   public final LiveData<AccountStatistics> getStatisticsLiveData() {
      return this.statisticsData;
   }

   public final void setAccount(Account account) {
      Intrinsics.checkNotNullParameter(account, "account");
      // setValue must run on the main thread, unlike the postValue path used for statistics.
      this.accountData.setValue(account);
   }

   public final void onLogoutClicked() {
      this.notifyTokenInvalid();
   }
}
