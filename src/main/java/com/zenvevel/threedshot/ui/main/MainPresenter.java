/*
 * Drives the main screen's account, deeplink and app-update flow, turning interactor results into
 * calls on the view, which it casts to MainActivity wherever it opens a screen. Deeplink results
 * arrive through callbacks registered on the router, and version results are compared with the
 * constant 1000172 to choose a forced prompt, an optional prompt or nothing. Failures and user
 * choices are recorded through the Crashlytics reporter. Work that opens screens from account
 * checks runs on one lazily created single-thread executor, which the scheduling helpers share and
 * stopExecutor resets.
 */
package com.zenvevel.threedshot.ui.main;

import android.content.Context;

import com.zenvevel.analytics.BreadcrumbCategory;
import com.zenvevel.analytics.CrashlyticsErrorReporter;
import com.zenvevel.analytics.ErrorReporter;
import com.zenvevel.api.AnalyticsApi;
import com.zenvevel.common.exception.ZenvevelAppUpdatingFailedException;
import com.zenvevel.deeplink.UrlRouter;
import com.zenvevel.messages.AppUpdateStartedMessage;
import com.zenvevel.model.VersionInfo;
import com.zenvevel.settings.AccountSettingsInteractor;
import com.zenvevel.threedshot.domain.entity.AppLocale;
import com.zenvevel.update.AppUpdater;
import com.zenvevel.strings.Strings;

import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainPresenter<V extends MainView, I extends AccountSettingsInteractor> implements BasePresenter<V, I> {
   /**
    * Source of account state, locale, version info and the last-update date; the Runnable tasks
    * reach it through getInteractor.
    */
   private final AccountSettingsInteractor interactor;
   /**
    * Lazily created single-thread executor. It is null until first use and again after
    * stopExecutor; tasks on one instance run in submission order.
    */
   private ExecutorService executor;
   /**
    * Used in this class only by cancelJobs.
    */
   private final kotlinx.coroutines.CompletableJob job;
   private final UrlRouter deeplinkHandler;
   /**
    * Every use here casts it to CrashlyticsErrorReporter, so it has to be that type.
    */
   private final ErrorReporter crashesManager;
   private final V view;

   /**
    * Resolves the defaults, checks the arguments, wires the router callbacks and then queues
    * InitUpdateTask. The crashesManager argument is cast before the mask is read, so it must be a
    * CrashlyticsErrorReporter or null even when bit 16 replaces it. Example: mask 24 (8 plus 16)
    * replaces both; with mask 0 both are kept, and a null in either then fails the checks below.
    */
   public MainPresenter(MainView view, kotlinx.coroutines.CompletableJob job, AccountSettingsInteractor interactor, UrlRouter deeplinkHandler, ErrorReporter crashesManager, int defaultsMask) {
      // Defaults selected by the mask replace the passed handler and manager; the others are kept.
      CrashlyticsErrorReporter defaultCrashesManager = (CrashlyticsErrorReporter) crashesManager;
      UrlRouter defaultDeeplinkHandler;
      if ((defaultsMask & 8) != 0) {
         defaultDeeplinkHandler = new UrlRouter();
      } else {
         defaultDeeplinkHandler = deeplinkHandler;
      }

      if ((defaultsMask & 16) != 0) {
         // Strings.enqueue is called to create the shared reporter. If the instance is
         // still null afterwards, throw null raises a NullPointerException and construction fails.
         if (CrashlyticsErrorReporter.getInstance() == null) {
            Strings.enqueue(null);
         }

         defaultCrashesManager = CrashlyticsErrorReporter.getInstance();
         if (defaultCrashesManager == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
         }
      }

      // The checks run after the defaults are applied, so a null handler or manager passes when
      // its mask bit supplies a replacement.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(job, "job");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "interactor");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultDeeplinkHandler, "deeplinkHandler");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultCrashesManager, "crashesManager");
      this.view = (V) view;
      this.job = job;
      this.interactor = interactor;
      this.deeplinkHandler = defaultDeeplinkHandler;
      this.crashesManager = defaultCrashesManager;
      // Registering here means that URLs passed to openDeeplink find handlers bound to this
      // presenter.
      this.deeplinkHandler.setOnUserCallback(new HandleUserReceivedFunction(this));
      this.deeplinkHandler.setOnOtherUrl(new HandleModelReceivedFunction(this));
      this.deeplinkHandler.setOnSuccessRegistration(new HandleLoginReceivedFunction(this));
      // The field is still null during construction, so this creates the executor and queues
      // InitUpdateTask; the branch below applies only when an executor already exists.
      ExecutorService current = this.executor;
      if (current == null) {
         ExecutorService service = Executors.newSingleThreadExecutor();
         this.executor = service;
         if (service != null) {
            service.submit(new InitUpdateTask(this, this));
         }
      }

      if (current != null) {
         current.submit(new InitUpdateRetryTask(this, this));
      }

   }

   /**
    * Static accessors that let the Runnable tasks read the private interactor and view.
    */
   public static final AccountSettingsInteractor getInteractor(MainPresenter presenter) {
      return presenter.interactor;
   }

   public static final MainView getView(MainPresenter presenter) {
      return presenter.view;
   }

   /**
    * With an account, refreshes premium info and the account, then opens the model list; without
    * one, opens login at once. The view must be a MainActivity or the casts fail.
    */
   public static final void handleUpdateCheck(MainPresenter presenter, boolean accountExists) {
      if (accountExists) {
         presenter.interactor.updatePremiumInfo();
         presenter.interactor.refreshAccount();
         MainActivity activity = (MainActivity) presenter.view;
         Objects.requireNonNull(activity);
         // Deferred until the activity's lifecycle is at least resumed, so the model list does not
         // open while the activity is in the background.
         androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity).launchWhenResumed(new OpenModelListContinuation(activity, null));
      } else {
         ((MainActivity) presenter.view).openLogin();
      }

   }

   /**
    * Failure path of requestVersion, reached through VersionFailureHandler. It logs the message
    * and the full stack trace as an APP_UPDATING breadcrumb, then hands the error's toString to
    * handleFailure.
    */
   public static final void handleVersionFailure(MainPresenter presenter, Throwable error) {
      Objects.requireNonNull(presenter);
      error.printStackTrace();
      ErrorReporter crashesManager = presenter.crashesManager;
      StringBuilder builder = new StringBuilder();
      builder.append("exception = ");
      builder.append(error.getMessage());
      builder.append(' ');
      builder.append(kotlin.ExceptionsKt.stackTraceToString(error));
      String message = builder.toString();
      BreadcrumbCategory category = BreadcrumbCategory.APP_UPDATING;
      ((CrashlyticsErrorReporter) crashesManager).logBreadcrumb(message, category);
      presenter.handleFailure(error.toString());
   }

   /**
    * Chooses which update prompt to show, if any. Example: necessary 1000200 exceeds 1000172, so
    * install runs with NeedUpdateCallback. With necessary 1000100 and optional 1000180, the
    * optional branch applies: a last-updated date 2 days old suppresses the prompt, while a null
    * date or one 4 days old shows it through ShouldUpdateCallback. If both values are at or below
    * 1000172, nothing happens.
    */
   public static final void handleVersionInfo(MainPresenter presenter, VersionInfo versionInfo) {
      ErrorReporter crashesManager = presenter.crashesManager;
      String message = "Current version = " + 1000172 + "\nOptional = " + versionInfo.getOptional() + "\nNecessary = " + versionInfo.getNecessary();
      BreadcrumbCategory category = BreadcrumbCategory.APP_UPDATING;
      ((CrashlyticsErrorReporter) crashesManager).logBreadcrumb(message, category);
      int necessary = versionInfo.getNecessary();
      boolean shouldNotify = true;
      // The comparison is strict, so a necessary value equal to 1000172 does not force an update.
      if (1000172 < necessary) {
         MainActivity activity = (MainActivity) presenter.view;
         Objects.requireNonNull(activity);
         AppUpdater updater = AppUpdater.INSTANCE;
         Context applicationContext = activity.getApplicationContext();
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
         AppUpdater.install(applicationContext, new NeedUpdateCallback(activity));
      } else {
         int currentNecessary = versionInfo.getNecessary();
         // This branch is reached only when necessary is at or below 1000172; the optional prompt
         // also needs optional strictly above it.
         if (1000172 < versionInfo.getOptional() && currentNecessary <= 1000172) {
            // chooseLater sets this date. A null date means no earlier choice, so shouldNotify
            // stays true.
            Calendar lastUpdated = presenter.interactor.getLastUpdated();
            if (lastUpdated != null) {
               Calendar now = Calendar.getInstance();
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(now, "getInstance()");
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastUpdated, "firstDate");
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(now, "secondDate");
               // Whole days, truncated: 3 days and 23 hours gives 3, which still suppresses the
               // prompt. The absolute value treats a future date the same as a past one.
               long days = Math.abs(lastUpdated.getTimeInMillis() - now.getTimeInMillis()) / 86400000;
               ErrorReporter reporter = presenter.crashesManager;
               String daysMessage = "Days since last notification = " + days;
               ((CrashlyticsErrorReporter) reporter).logBreadcrumb(daysMessage, category);
               if (days <= 3L) {
                  shouldNotify = false;
               }
            }

            if (shouldNotify) {
               MainActivity activity = (MainActivity) presenter.view;
               Objects.requireNonNull(activity);
               AppUpdater updater = AppUpdater.INSTANCE;
               Context applicationContext = activity.getApplicationContext();
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
               AppUpdater.install(applicationContext, new ShouldUpdateCallback(activity));
            }
         }
      }

   }

   /**
    * Queues a check that opens login when isStoredLocally is false. A new executor gets
    * PendingUpdateCheckTask and an existing one gets RepeatUpdateCheckTask; both run the same
    * steps. The returned Futures are discarded, so an exception thrown by a task stays in its
    * Future and is never reported.
    */
   public static final void scheduleUpdateCheck(MainPresenter presenter) {
      ExecutorService current = presenter.executor;
      if (current == null) {
         ExecutorService service = Executors.newSingleThreadExecutor();
         presenter.executor = service;
         if (service != null) {
            service.submit(new PendingUpdateCheckTask(presenter, presenter));
         }
      }

      if (current != null) {
         current.submit(new RepeatUpdateCheckTask(presenter, presenter));
      }

   }

   /**
    * Same executor pattern. The task opens the model for link only when isStoredLocally is true;
    * otherwise the link is dropped.
    */
   public static final void scheduleLinkOpen(MainPresenter presenter, String link) {
      ExecutorService current = presenter.executor;
      if (current == null) {
         ExecutorService service = Executors.newSingleThreadExecutor();
         presenter.executor = service;
         if (service != null) {
            service.submit(new OpenLinkTask(presenter, presenter, link));
         }
      }

      if (current != null) {
         current.submit(new OpenLinkRetryTask(presenter, presenter, link));
      }

   }

   /**
    * Same executor pattern. The task opens the user screen for alias only when isStoredLocally is
    * true.
    */
   public static final void scheduleAliasOpen(MainPresenter presenter, String alias) {
      ExecutorService current = presenter.executor;
      if (current == null) {
         ExecutorService service = Executors.newSingleThreadExecutor();
         presenter.executor = service;
         if (service != null) {
            service.submit(new OpenAliasTask(presenter, presenter, alias));
         }
      }

      if (current != null) {
         current.submit(new OpenAliasRetryTask(presenter, presenter, alias));
      }

   }

   /**
    * The result arrives through HandleGetAccountSuccessFunction, which is bound to this presenter.
    */
   public void checkForUpdates() {
      this.interactor.checkAccountExist(new HandleGetAccountSuccessFunction(this));
   }

   /**
    * Returns the interactor's locale unchanged.
    */
   public AppLocale getUpdateStatus() {
      return this.interactor.getLocale();
   }

   /**
    * Success goes to HandleGetVersionSuccessFunction; failure goes to VersionFailureHandler and
    * from there to handleVersionFailure.
    */
   public void requestVersion() {
      this.interactor.fetchVersionInfo(new HandleGetVersionSuccessFunction(this), new VersionFailureHandler(this));
   }

   /**
    * Rejects a null link, then hands the link to the router, whose registered callbacks decide
    * what opens.
    */
   public void openDeeplink(String link) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(link, "link");
      this.deeplinkHandler.handleUrl(link);
   }

   public void refreshState() {
      this.interactor.logout();
   }

   /**
    * Cancels without a cause, which also cancels the job's children; a cancelled job cannot be
    * started again.
    */
   public void cancelJobs() {
      this.job.cancel((java.util.concurrent.CancellationException) null);
   }

   /**
    * Creates an executor without queueing any work, so later schedule calls take their retry-task
    * branch.
    */
   public void startExecutor() {
      if (this.executor == null) {
         this.executor = Executors.newSingleThreadExecutor();
      }
   }

   /**
    * shutdownNow interrupts a running task and drops any queued ones.
    */
   public void stopExecutor() {
      ExecutorService current = this.executor;
      if (current != null) {
         current.shutdownNow();
      }

      // A shut-down executor rejects new tasks, so clearing the field lets the next schedule call
      // or startExecutor create a fresh one.
      this.executor = null;
   }

   /**
    * Stores the current time as the last-updated date, which makes handleVersionInfo hold back the
    * optional prompt until four full days have passed. It then logs a breadcrumb and an "Update
    * canceled" exception.
    */
   public void chooseLater() {
      AccountSettingsInteractor interactor = this.interactor;
      Calendar now = Calendar.getInstance();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(now, "getInstance()");
      interactor.setLastUpdated(now);
      ErrorReporter crashesManager = this.crashesManager;
      BreadcrumbCategory category = BreadcrumbCategory.APP_UPDATING;
      ((CrashlyticsErrorReporter) crashesManager).logBreadcrumb("User chose \"Later\"", category);
      ErrorReporter reporter = this.crashesManager;
      ZenvevelAppUpdatingFailedException exception = new ZenvevelAppUpdatingFailedException("Update canceled");
      ((CrashlyticsErrorReporter) reporter).logException(exception);
   }

   /**
    * Each failure cause is logged as a ZenvevelAppUpdatingFailedException.
    */
   public void handleFailure(String cause) {
      // A null cause throws before anything is logged.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cause, "cause");
      ErrorReporter crashesManager = this.crashesManager;
      ZenvevelAppUpdatingFailedException exception = new ZenvevelAppUpdatingFailedException(cause);
      ((CrashlyticsErrorReporter) crashesManager).logException(exception);
   }

   /**
    * Sends an AppUpdateStartedMessage's code and message through the analytics helper on the
    * Crashlytics reporter; the null and the mask let the remaining optional parameter take its
    * default.
    */
   public void logUpdateEvent() {
      ErrorReporter crashesManager = this.crashesManager;
      AppUpdateStartedMessage event = new AppUpdateStartedMessage();
      CrashlyticsErrorReporter reporter = (CrashlyticsErrorReporter) crashesManager;
      Objects.requireNonNull(reporter);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
      AnalyticsApi.Helpers.dispatchWithDefaults$default(reporter, event.getCode(), event.getMessage(), null, 4, null);
   }
}
