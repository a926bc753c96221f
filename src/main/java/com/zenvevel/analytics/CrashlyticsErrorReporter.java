/*
 * Reports errors, exceptions and user ids to both Sentry and Firebase Crashlytics, while
 * breadcrumbs and scope callbacks go to Sentry only. Building it uploads Crashlytics reports
 * cached from earlier sessions and tags later reports with a version key. The shared instance
 * lives in a static field that callers set. logError picks between a full Sentry event and a plain
 * INFO message, depending on whether extra info was given, and Crashlytics gets only the short
 * line either way.
 */
package com.zenvevel.analytics;

import com.zenvevel.api.AnalyticsApi;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.common.exception.ZenvevelException;
import io.sentry.Breadcrumb;
import io.sentry.Hint;
import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.sentry.protocol.Message;

public final class CrashlyticsErrorReporter implements ErrorReporter {
    private static CrashlyticsErrorReporter instance;

    public static final CrashlyticsErrorReporter getInstance() {
        return instance;
    }

    public static final void setInstance(CrashlyticsErrorReporter crashlyticsErrorReporter) {
        instance = crashlyticsErrorReporter;
    }

    /**
     * Breadcrumbs are recorded at INFO level, with the category's label as their category and the
     * description as their message.
     */
    public void logBreadcrumb(String description, BreadcrumbCategory category) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(category, "category");
        Breadcrumb breadcrumb = new Breadcrumb();
        breadcrumb.setCategory(category.getLabel());
        breadcrumb.setMessage(description);
        breadcrumb.setLevel(SentryLevel.INFO);
        Sentry.getCurrentHub().addBreadcrumb(breadcrumb);
    }

    /**
     * The same throwable goes to both services. The Sentry Hint is empty.
     */
    public void recordException(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "t");
        Hint hint = new Hint();
        Sentry.getCurrentHub().captureException(throwable, hint);
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public void logError(int code, String description, String additionalInfo) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        // An empty additionalInfo, as passed by dispatchWithDefaults, takes the else branch and
        // sends a plain INFO message instead of a full event.
        if (additionalInfo.length() > 0) {
            SentryEvent event = new SentryEvent();
            Message message = new Message();
            // Code 404, "Not found" and info "id=7" give "Error: 404, Not found", a newline,
            // "Additional info:", another newline, then "id=7".
            message.setFormatted("Error: " + code + ", " + description + "\nAdditional info:\n" + additionalInfo);
            event.setMessage(message);
            Sentry.captureEvent(event);
        } else {
            Sentry.getCurrentHub().captureMessage("Error: " + code + ", " + description, SentryLevel.INFO);
        }
        // Crashlytics gets the short form in both branches, without additionalInfo, as a log line
        // attached to later reports.
        FirebaseCrashlytics.getInstance().log("Error: " + code + ", " + description);
    }

    /**
     * Forwards the exception's code and localized message through AnalyticsApi.Helpers.
     */
    public void logException(ZenvevelException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // mask 4 leaves the third argument at its default
        AnalyticsApi.Helpers.dispatchWithDefaults$default(this, exception.getCode(), exception.getLocalizedMessage(), null, 4, null);
    }

    public void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Sentry's user is replaced by one that holds only this id. Passing ClearUserScope to
        // handle clears it on Sentry but not on Crashlytics.
        Sentry.configureScope(new UserIdScopeSetter(userId));
        FirebaseCrashlytics.getInstance().setUserId(userId);
    }

    public void handle(io.sentry.ScopeCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Sentry.configureScope(callback);
    }

    /**
     * The marker is ignored. Each construction sends cached reports and sets the version_code
     * custom key for every later Crashlytics report.
     */
    public CrashlyticsErrorReporter(DefaultConstructorMarker defaultConstructorMarker) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.sendUnsentReports();
        crashlytics.setCustomKey("version_code", "1.0.22 (150)");
    }
}
