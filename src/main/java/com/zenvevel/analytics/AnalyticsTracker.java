package com.zenvevel.analytics;

/**
 * The attribution and event tracking the app reports to; AppsFlyerTracker implements it.
 */
public interface AnalyticsTracker {

    void setUserId(String user);

    void logRegistration(String alias);

    void logFirstUpload();
}
