/*
 * Empty holder for PlaybackMode's static instance; its constructor ignores the marker argument.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaybackModeCompanion {
    public PlaybackModeCompanion(DefaultConstructorMarker marker) {
    }
}
