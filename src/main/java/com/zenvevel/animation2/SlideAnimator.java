package com.zenvevel.animation2;

import android.view.View;

/**
 * Slides a view vertically between two y positions, as the capture toolbar does with its two
 * header lines: the new header slides in while the current one slides away and fades out.
 */
public final class SlideAnimator {
    private static final long DURATION = 250L;
    private final View view;

    public SlideAnimator(View view) {
        this.view = view;
    }

    /**
     * Slides the view away to toY while fading it out. Bit 1 of mask leaves toY at its default,
     * just above the top edge (minus the view's height).
     */
    public static final void show(SlideAnimator animator, float toY, int mask) {
        float target = (mask & 1) != 0 ? -animator.view.getHeight() : toY;
        animator.cancel();
        animator.view.animate().y(target).alpha(0.0f).setDuration(DURATION).start();
    }

    /** Slides the view in from fromY to toY, fading it in. */
    public final void animateIn(float fromY, float toY) {
        slide(fromY, toY);
    }

    /** Brings the view back from fromY to its resting toY, fully opaque. */
    public final void animateOut(float fromY, float toY) {
        slide(fromY, toY);
    }

    /** Moves the view to y at once, out of sight, without animating. */
    public final void placeOut(float y) {
        cancel();
        view.setY(y);
    }

    public final void cancel() {
        view.animate().cancel();
    }

    private void slide(float fromY, float toY) {
        cancel();
        view.setY(fromY);
        view.setVisibility(View.VISIBLE);
        view.animate().y(toY).alpha(1.0f).setDuration(DURATION).start();
    }
}
