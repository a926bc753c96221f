/*
 * Holds the rotation settings a RotationPlayer reads when it is built. It takes the mode, the
 * auto-rotate delay and length, the drag delay, and rotateRate and ttc, whose ratio sets drag
 * sensitivity. All fields are final and are set once in the constructor, where mask bits can
 * replace two of the arguments with defaults. Equality, hashing and toString cover the six stored
 * fields, and toString also reports isAutoRotate().
 */
package com.zenvevel.rotation;

import com.zenvevel.threedshot.ui.modelprocessing.PlaybackMode;

public final class RotateOptions {
    private final PlaybackMode rotationMode;
    private final long autoRotateDelay;
    private final long autoRotateTime;
    private final long rotateDelay;
    private final float rotateRate;
    private final float ttc;

    /**
     * rotateDelay and rotateRate are parameters that get reassigned before they are stored, so a
     * set bit overrides any value the caller passed. For example, mask 48 always yields a delay of
     * 300 and a rate of 0.54.
     */
    public RotateOptions(PlaybackMode rotationMode, boolean autoRotate, long autoRotateDelay, long autoRotateTime, long rotateDelay, float rotateRate, float ttc, int mask) {


        // set bits in mask select the default rotate delay and rotate rate
        if ((mask & 16) != 0) {
            rotateDelay = 300L;
        }

        if ((mask & 32) != 0) {
            rotateRate = 0.54F;
        }

        this.rotationMode = rotationMode;
        this.autoRotateDelay = autoRotateDelay;
        this.autoRotateTime = autoRotateTime;
        this.rotateDelay = rotateDelay;
        this.rotateRate = rotateRate;
        this.ttc = ttc;
    }

    public final long getAutoRotateDelay() {
        return this.autoRotateDelay;
    }

    public final long getAutoRotateTime() {
        return this.autoRotateTime;
    }

    public final long getRotateDelay() {
        return this.rotateDelay;
    }

    public final float getRotateRate() {
        return this.rotateRate;
    }

    public final PlaybackMode getRotationMode() {
        return this.rotationMode;
    }

    public final float getTtc() {
        return this.ttc;
    }

    public final boolean isAutoRotate() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RotateOptions)) {
            return false;
        } else if (this.rotationMode != ((RotateOptions)other).rotationMode) {
            return false;
        } else if (this.autoRotateDelay != ((RotateOptions)other).autoRotateDelay) {
            return false;
        } else if (this.autoRotateTime != ((RotateOptions)other).autoRotateTime) {
            return false;
        } else if (this.rotateDelay != ((RotateOptions)other).rotateDelay) {
            return false;
        } else if (Float.compare(this.rotateRate, ((RotateOptions)other).rotateRate) != 0) {
            return false;
        } else {
            return Float.compare(this.ttc, ((RotateOptions)other).ttc) == 0;
        }
    }

    @Override
    public int hashCode() {
        int modeHash = this.rotationMode == null ? 0 : this.rotationMode.hashCode();
        // The "* 31 + 0" step adds a slot with no value, so every later field is shifted by one
        // more factor of 31.
        int result = ((modeHash * 31 + 0) * 31 + Long.hashCode(this.autoRotateDelay)) * 31;
        int valueHash = Long.hashCode(this.autoRotateTime);
        result = (result + valueHash) * 31;
        valueHash = Long.hashCode(this.rotateDelay);
        result = ((result + valueHash) * 31 + Float.hashCode(this.rotateRate)) * 31;
        valueHash = Float.hashCode(this.ttc);
        return result + valueHash;
    }

    @Override
    public String toString() {
        // The autoRotate part comes from isAutoRotate(), not from a stored field.
        return "RotateOptions(rotationMode=" + this.rotationMode + ", autoRotate=" + this.isAutoRotate() + ", autoRotateDelay=" + this.autoRotateDelay + ", autoRotateTime=" + this.autoRotateTime + ", rotateDelay=" + this.rotateDelay + ", rotateRate=" + this.rotateRate + ", ttc=" + this.ttc + ')';
    }
}
