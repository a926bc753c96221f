package com.zenvevel.analytics;

import com.zenvevel.common.exception.ZenvevelException;
import io.sentry.ScopeCallback;

/**
 * What the app reports crashes, errors and breadcrumbs through; CrashlyticsErrorReporter
 * implements it.
 */
public interface ErrorReporter {

    void logBreadcrumb(String description, BreadcrumbCategory category);

    void recordException(Throwable throwable);

    void logError(int code, String description, String additionalInfo);

    void logException(ZenvevelException exception);

    void setUserId(String userId);

    /**
     * Runs the callback on the crash reporter's scope (user and context data).
     */
    void handle(ScopeCallback callback);

    /**
     * logError with additionalInfo left at its default, "".
     */
    default void dispatchWithDefaults(int code, String description) {
        logError(code, description, "");
    }
}
