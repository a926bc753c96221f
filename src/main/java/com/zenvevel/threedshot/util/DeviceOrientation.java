package com.zenvevel.threedshot.util;

/**
 * The orientations OrientationDetector reports; UNKNOWN covers any snapped reading that matches no
 * other case.
 */
public enum DeviceOrientation {
    PORTRAIT,
    PORTRAIT_REVERSED,
    LANDSCAPE_RIGHT,
    LANDSCAPE_LEFT,
    FACE_UP,
    FACE_DOWN,
    UNKNOWN
}
