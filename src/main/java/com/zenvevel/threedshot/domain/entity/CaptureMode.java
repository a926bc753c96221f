/*
 * Two-value enum choosing between sensor-based and camera-based capture.
 */
package com.zenvevel.threedshot.domain.entity;

public enum CaptureMode {
    SENSORS,
    CAMERA
}
