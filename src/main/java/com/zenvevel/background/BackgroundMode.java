/*
 * Chooses whether showButtons adds all three buttons or only blur.
 */
package com.zenvevel.background;

public enum BackgroundMode {
    ALL,
    BLUR
}
