package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.collections.i;

public final class PlaybackModeCompanion {
    /**
     * Holds no state and ignores its argument, so the null passed by PlaybackMode is accepted.
     */
    public PlaybackModeCompanion(i marker) {
    }
}
