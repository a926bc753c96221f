/*
 * Keys for the player's two animators, one driven by drags and one by the automatic spin.
 */
package com.zenvevel.rotation;

public enum RotationType {
    SIMPLE,
    AUTO_ROTATE
}
