/*
 * Camera rotations in degrees, read by decodeImage via getDegrees and chosen in
 * setDeviceOrientation.
 */
package com.zenvevel.camera;

enum CameraOrientation {
    PORTRAIT(90.0f),
    LANDSCAPE_RIGHT(180.0f),
    PORTRAIT_REVERSED(270.0f),
    LANDSCAPE_LEFT(0.0f);
    
    private final float degrees;

    private CameraOrientation(float f) {
        this.degrees = f;
    }

    public final float getDegrees() {
        return this.degrees;
    }
}
