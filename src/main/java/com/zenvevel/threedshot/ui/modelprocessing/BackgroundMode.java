/*
 * Three background treatments a capture can get; StartProcessingAction2 starts every capture with
 * DISABLED.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

public enum BackgroundMode {
    REMOVE_BACKGROUND,
    BLUR_BACKGROUND,
    DISABLED
}
