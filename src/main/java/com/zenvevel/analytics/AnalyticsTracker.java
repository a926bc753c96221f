package com.zenvevel.analytics;

/**
 * Declares no members; AppsFlyerTracker implements it as a type tag.
 */
public interface AnalyticsTracker {
}
