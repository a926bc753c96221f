/*
 * One-shot TimerTask that resumes the player's auto-rotation after the drag delay; run executes on
 * the Timer's own thread.
 */
package com.zenvevel.rotation;

import java.util.TimerTask;

public final class RotationTimerTask extends TimerTask {
    final RotationPlayer controller;

    public RotationTimerTask(RotationPlayer controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void run() {
        RotationPlayer.onTimerTick(this.controller);
    }
}
