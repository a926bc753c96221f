package com.zenvevel.analytics;

/**
 * Declares no members; CrashlyticsErrorReporter implements it as a type tag.
 */
public interface ErrorReporter {
}
