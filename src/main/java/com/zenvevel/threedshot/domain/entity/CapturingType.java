package com.zenvevel.threedshot.domain.entity;

/**
 * The kinds of shot the app takes or processes. Declaration order fixes the ordinals that the
 * processing panel and the capture toolbar switch on: INDOOR is 0, CARS_AND_VEHICLES 1 and
 * PANORAMA 2. REVIEW and REVIEW_AR are the product review recordings, without and with AR packs.
 */
public enum CapturingType {
    INDOOR,
    CARS_AND_VEHICLES,
    PANORAMA,
    REVIEW,
    REVIEW_AR
}
