/*
 * Three playback choices for a rendered model, each pairing a string resource used as its title
 * with a fixed lower-case label. StartProcessingAction2 picks LOOP or BOOMERANG from the rotation
 * angle.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.threedshot.R;

public enum PlaybackMode {
    LOOP(R.string.threedshot_elementtitles_loop_title, "loop"),
    DO_NOT_LOOP(R.string.threedshot_elementtitles_once_title, "once"),
    BOOMERANG(R.string.threedshot_elementtitles_boomerang_title, "boomerang");
    
    /**
     * Static instance of PlaybackModeCompanion, which has no members.
     */
    public static final PlaybackModeCompanion PlaybackModeCompanion = new PlaybackModeCompanion(null);
    private final int titleRes;
    private final String label;

    private PlaybackMode(int titleRes, String label) {
        this.titleRes = titleRes;
        this.label = label;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final String getLabel() {
        return this.label;
    }
}
