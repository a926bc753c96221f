/*
 * Turns a three-axis gravity reading into a DeviceOrientation. Each call snaps every axis to -1, 0
 * or 1, with hysteresis against the value stored by the previous call, saves the snapped values
 * and matches them against fixed patterns. Because lastGravity persists between calls and starts
 * at all zeros, each result depends on the history of earlier calls.
 */
package com.zenvevel.threedshot.util;

import java.util.List;

public final class OrientationDetector {
    /**
     * Snapped per-axis values from the last call, indexed 0 to 2 like the input list.
     */
    private final Float[] lastGravity = {Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f)};

    // Snaps a gravity component to -1, 0 or 1; in between it keeps the last value while the reading stays within 0.6 of it
    private final float smoothAxis(float current, float last) {
        if (current >= 0.6f) {
            return 1.0f;
        }
        if (current <= -0.6f) {
            return -1.0f;
        }
        if (current <= 0.4f && current >= -0.4f) {
            return 0.0f;
        }
        // Only readings with a magnitude strictly between 0.4 and 0.6 get here. With last 1 and
        // current 0.5 the delta is 0.5, so 1 is kept; with last -1 and current 0.5 the delta is
        // -1.5, so 0.5 itself is stored and the result is UNKNOWN.
        float delta = last - current;
        if (delta <= 0.6f && delta >= -0.6f) {
            return last;
        }
        return current;
    }

    /**
     * The list must hold at least three entries, and only the first three are read. With x at 0, y
     * at -1 gives PORTRAIT_REVERSED and y at 1 gives PORTRAIT; with y at 0, x at 1 gives
     * LANDSCAPE_LEFT and x at -1 gives LANDSCAPE_RIGHT; in each case z may be 0, 1 or -1.
     */
    public final DeviceOrientation detectOrientation(List<Float> gravity) {
        this.lastGravity[0] = Float.valueOf(smoothAxis(gravity.get(0).floatValue(), this.lastGravity[0].floatValue()));
        this.lastGravity[1] = Float.valueOf(smoothAxis(gravity.get(1).floatValue(), this.lastGravity[1].floatValue()));
        this.lastGravity[2] = Float.valueOf(smoothAxis(gravity.get(2).floatValue(), this.lastGravity[2].floatValue()));
        if ((this.lastGravity[0].floatValue() == 0.0f && this.lastGravity[1].floatValue() == -1.0f && this.lastGravity[2].floatValue() == 0.0f) || ((this.lastGravity[0].floatValue() == 0.0f && this.lastGravity[1].floatValue() == -1.0f && this.lastGravity[2].floatValue() == 1.0f) || (this.lastGravity[0].floatValue() == 0.0f && this.lastGravity[1].floatValue() == -1.0f && this.lastGravity[2].floatValue() == -1.0f))) {
            return DeviceOrientation.PORTRAIT_REVERSED;
        }
        if ((this.lastGravity[0].floatValue() == 0.0f && this.lastGravity[1].floatValue() == 1.0f && this.lastGravity[2].floatValue() == 0.0f) || ((this.lastGravity[0].floatValue() == 0.0f && this.lastGravity[1].floatValue() == 1.0f && this.lastGravity[2].floatValue() == 1.0f) || (this.lastGravity[0].floatValue() == 0.0f && this.lastGravity[1].floatValue() == 1.0f && this.lastGravity[2].floatValue() == -1.0f))) {
            return DeviceOrientation.PORTRAIT;
        }
        if ((this.lastGravity[0].floatValue() == 1.0f && this.lastGravity[1].floatValue() == 0.0f && this.lastGravity[2].floatValue() == 0.0f) || ((this.lastGravity[0].floatValue() == 1.0f && this.lastGravity[1].floatValue() == 0.0f && this.lastGravity[2].floatValue() == 1.0f) || (this.lastGravity[0].floatValue() == 1.0f && this.lastGravity[1].floatValue() == 0.0f && this.lastGravity[2].floatValue() == -1.0f))) {
            return DeviceOrientation.LANDSCAPE_LEFT;
        }
        if ((this.lastGravity[0].floatValue() == -1.0f && this.lastGravity[1].floatValue() == 0.0f && this.lastGravity[2].floatValue() == 0.0f) || ((this.lastGravity[0].floatValue() == -1.0f && this.lastGravity[1].floatValue() == 0.0f && this.lastGravity[2].floatValue() == 1.0f) || (this.lastGravity[0].floatValue() == -1.0f && this.lastGravity[1].floatValue() == 0.0f && this.lastGravity[2].floatValue() == -1.0f))) {
            return DeviceOrientation.LANDSCAPE_RIGHT;
        }
        // The flat cases need x and y both at 0; tilts such as x 1 with y 1 fall through to
        // UNKNOWN.
        if (this.lastGravity[0].floatValue() == 0.0f && this.lastGravity[1].floatValue() == 0.0f && this.lastGravity[2].floatValue() == -1.0f) {
            return DeviceOrientation.FACE_DOWN;
        }
        if (this.lastGravity[0].floatValue() == 0.0f && this.lastGravity[1].floatValue() == 0.0f && this.lastGravity[2].floatValue() == 1.0f) {
            return DeviceOrientation.FACE_UP;
        }
        return DeviceOrientation.UNKNOWN;
    }
}
