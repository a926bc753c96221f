package com.zenvevel.video2;

import android.graphics.Canvas;
import android.view.Surface;

/**
 * One recording: the renderer that composes each frame and the encoder surface the frames are
 * sent to.
 */
final class Session {
    private final Surface surface;
    private final Renderer renderer;

    Session(Encoder encoder, int width, int height) {
        this.surface = encoder.configure(width, height);
        this.renderer = new Renderer(width, height);
    }

    public Renderer getRenderer() {
        return renderer;
    }

    /**
     * Sends the frame last drawn by the renderer to the encoder. The surface takes a hardware
     * canvas, as encoder input surfaces need.
     */
    public void step() {
        Canvas canvas = surface.lockHardwareCanvas();
        try {
            renderer.drawTo(canvas);
        } finally {
            surface.unlockCanvasAndPost(canvas);
        }
    }
}
