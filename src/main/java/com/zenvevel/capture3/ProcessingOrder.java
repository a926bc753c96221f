package com.zenvevel.capture3;

/**
 * describes when filters should be applied relative to croprect
 */
enum ProcessingOrder {
    /**
     * processAll branches on ordinals, so CROP_FIRST must stay first.
     */
    CROP_FIRST,
    FILTERS_FIRST
}
