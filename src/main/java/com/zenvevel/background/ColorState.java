/*
 * Tracks whether the remove-color button removes or restores the color.
 */
package com.zenvevel.background;

enum ColorState {
    REMOVED,
    DEFAULT
}
