/*
 * Kinds of image effect a FilterInfo entry can name for FilterFactory.
 */
package com.zenvevel.effects;

public enum EffectType {
    BLUR,
    WHITENING,
    BRIGHTNESS,
    CONTRAST,
    SHARPNESS,
    SATURATION,
    VIBRANCY,
    TEMPERATURE,
    TINT
}
