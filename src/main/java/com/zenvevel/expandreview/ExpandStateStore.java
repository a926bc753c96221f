package com.zenvevel.expandreview;

/**
 * Persisted state for expanding the review.
 */
public interface ExpandStateStore {
}
