package com.zenvevel.threedshot.domain.entity;

/**
 * Declaration order fixes the ordinals: ASPECT_FILL is 0 and ASPECT_FIT is 1.
 */
public enum ScaleMode {
    ASPECT_FILL,
    ASPECT_FIT
}
